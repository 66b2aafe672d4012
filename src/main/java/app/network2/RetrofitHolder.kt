/*
 * Builds one Retrofit instance when the object is first used, with 30-second connect, read and
 * write timeouts and Gson body conversion.
 */
package app.network2

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

object RetrofitHolder {

    val retrofit: Retrofit = run {

        val httpClient = OkHttpClient.Builder()
            .connectTimeout(30L, TimeUnit.SECONDS)
            .readTimeout(30L, TimeUnit.SECONDS)
            .writeTimeout(30L, TimeUnit.SECONDS)
            .build()

        // Callbacks run on one dedicated background thread, not the Android main thread, so UI
        // updates from them must be posted back.
        Retrofit.Builder()
            .baseUrl("http://ip-api.com/")
            .addConverterFactory(GsonConverterFactory.create())
            .callbackExecutor(Executors.newSingleThreadExecutor())
            .client(httpClient)
            .build()
    }
}
