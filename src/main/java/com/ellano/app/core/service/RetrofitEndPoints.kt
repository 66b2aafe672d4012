/*
 * Declares Retrofit suspend calls: four generic ones where the caller passes the full URL and, for
 * POST and PUT, a map body, plus one fixed-path GET taking a query map. Each returns the raw
 * Response with an untyped body, leaving status checks and parsing to callers.
 */
package com.ellano.app.core.service

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface RetrofitEndPoints {

    @POST
    suspend fun postAPI(
        @Url url: String,
        @Body param: HashMap<String, Any>
    ) : Response<Any>

    @GET
    suspend fun getAPI(@Url url: String) : Response<Any>

    @PUT
    suspend fun putAPI(
        @Url url: String,
        @Body param: HashMap<String, Any>
    ) : Response<Any>

    @DELETE
    suspend fun deleteAPI(@Url url: String) : Response<Any>


    // API to get public figures list with query parameters
    @GET("/api/follow/public-figures")
    suspend fun getAPIPublicFigures(@QueryMap param: Map<String, @JvmSuppressWildcards Any>): Response<Any>
}
