/*
 * Runs an HTTP call through a remote repository and turns the outcome into an ApiResult, pushing
 * user-facing strings to three single-event notifiers. request picks a service lambda by method
 * and flags, and repo.callService wraps the Response. On success the inner result is re-parsed
 * into the requested class; on error the error data is copied, and its messages and type are
 * reported.
 */
package network

import app.remote.RemoteRepository
import app.remote.ServiceDeleteLambda
import app.remote.ServiceFetchLambda
import retrofit2.Response
import app.remote.ServiceMapLambda
import app.remote.ServiceObjectLambda
import app.remote.ServiceQueryMapLambda
import app.remote.ServiceUpdateLambda

import com.ellano.app.model.ErrorResponseData
import com.ellano.app.model.ResponseBodyData

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

import com.ellano.app.utils.SingleLiveEvent
import result.ApiResult
import result.ErrorResult
import result.SuccessResult

abstract class BaseApiClient {

    private val gson = Gson()


    val parseErrorNotifier = SingleLiveEvent<String>()
    val serverErrorNotifier = SingleLiveEvent<String>()
    val successNotifier = SingleLiveEvent<String>()

    suspend fun request(
        repo: RemoteRepository,
        method: HttpMethod,
        endpoint: String,
        responseType: Class<*>,
        query: Map<String, Any?> = hashMapOf(),
        useMapQuery: Boolean = false,
        useObjectBody: Boolean = false,
        bodyData: Any? = null,
    ): ApiResult {
        // GET sends query only when useMapQuery is set. POST sends bodyData when useObjectBody is
        // set and the query map otherwise. PUT always sends query, and DELETE sends neither.
        val result: ApiResult =
            when (method) {
                HttpMethod.GET ->
                    if (useMapQuery) {
                        repo.callService { ServiceQueryMapLambda(repo, endpoint, query)() as Response<*> }
                    } else {
                        repo.callService { ServiceFetchLambda(repo, endpoint)() as Response<*> }
                    }

                HttpMethod.POST ->
                    if (useObjectBody) {
                        repo.callService { ServiceObjectLambda(repo, endpoint, bodyData)() as Response<*> }
                    } else {
                        repo.callService { ServiceMapLambda(repo, endpoint, query)() as Response<*> }
                    }

                HttpMethod.PUT -> repo.callService { ServiceUpdateLambda(repo, endpoint, query)() as Response<*> }

                HttpMethod.DELETE -> repo.callService { ServiceDeleteLambda(repo, endpoint)() as Response<*> }
            }

        return when (result) {
            is SuccessResult -> {
                // Converting result to a JSON tree and back lets a map-shaped payload become
                // responseType; a shape mismatch raises JsonSyntaxException, which becomes an
                // ErrorResult plus a notifier event instead of propagating.
                try {


                    //  Parse the inner result into the requested type
                    val data = gson.fromJson(
                        gson.toJsonTree((result.data as ResponseBodyData).result), responseType
                    )

                    //  Optional message notification
                    if ((result.data as ResponseBodyData).message?.isNotEmpty() == true) {
                        // Posted only when the message is non-null and non-empty; a blank string
                        // such as a single space still passes.
                        successNotifier.setValue((result.data as ResponseBodyData).message)
                    }

                    SuccessResult(data)
                } catch (e: JsonSyntaxException) {
                    parseErrorNotifier.setValue("Failed to parse server response.")
                    ErrorResult(
                        ErrorResponseData(
                            message = "JSON parsing error: ${e.message}"
                        )
                    )
                }
            }

            is ErrorResult -> {

                // Round-trips errorData through JSON so the returned ErrorResult holds its own
                // ErrorResponseData; a null errorData serializes to null and yields null here.
                var errorData: ErrorResponseData? =
                    gson.fromJson<ErrorResponseData>(gson.toJson(result.errorData),
                        ErrorResponseData::class.java)

                // Fires when either the nested result message or the top-level message is
                // non-empty, yet always sends the top-level one. For example, nested "x" with a
                // null top-level message posts "Error".
                if (!((((result.errorData as ErrorResponseData?)?.result?.message).isNullOrEmpty()) && (((result.errorData as ErrorResponseData?)?.message).isNullOrEmpty()))) {
                    parseErrorNotifier.setValue((result.errorData as ErrorResponseData?)?.message ?: "Error")
                }

                val type = (result.errorData as ErrorResponseData?)?.result?.type
                if (type?.isNotEmpty() == true) {
                    serverErrorNotifier.setValue(type)
                }

                ErrorResult(errorData)
            }
        }
    }

}
