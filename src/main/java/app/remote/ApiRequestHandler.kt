/*
 * Runs a Retrofit call and turns its outcome into an ApiResult: a successful body is re-serialized
 * with Gson into ResponseBodyData, an error body is parsed as ErrorResponseData, and any thrown
 * exception becomes an ErrorResult with no data.
 */
package app.remote

import com.ellano.app.model.ErrorResponseData
import com.ellano.app.model.ResponseBodyData
import com.google.gson.Gson
import result.ApiResult
import result.ErrorResult
import result.SuccessResult
import retrofit2.Response

abstract class ApiRequestHandler {

    private val gson = Gson()

    suspend fun callService(call: suspend () -> Response<*>): ApiResult {
        return try {
            val response = call.invoke()
            if (response.isSuccessful) {
                SuccessResult(gson.fromJson(gson.toJson(response.body() ), ResponseBodyData::class.java))
            } else {
                ErrorResult(gson.fromJson(response.errorBody()?.charStream(), ErrorResponseData::class.java))
            }
        } catch (e: Exception) {
            ErrorResult(null)
        }
    }
}
