package app.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * The backend's REST calls, each on the path it is given; the reply body is the JSON envelope that
 * [app.remote.ApiRequestHandler.callService] reads.
 */
interface ApiService {

    @GET
    suspend fun fetch(@Url url: String): Response<Any>

    @GET
    suspend fun fetchById(@Url url: String): Response<Any>

    @GET
    suspend fun fetchWithQueryMap(@Url url: String, @QueryMap params: Map<String, @JvmSuppressWildcards Any?>): Response<Any>

    @POST
    suspend fun updateWithMap(@Url url: String, @Body params: Map<String, @JvmSuppressWildcards Any?>): Response<Any>

    @POST
    suspend fun sendObject(@Url url: String, @Body value: Any?): Response<Any>

    @PUT
    suspend fun update(@Url url: String, @Body params: Map<String, @JvmSuppressWildcards Any?>): Response<Any>

    @DELETE
    suspend fun delete(@Url url: String): Response<Any>
}
