/*
 * Serves as one Provider for fourteen application-wide bindings, chosen by the switchingId given
 * at construction and resolved on each get call without caching. Several cases chain through other
 * providers on singletonCImpl: the API service (2) asks retrofitProvider, Retrofit (3) asks the
 * converter and OkHttpClient providers, the client (5) asks interceptorProvider, and Google
 * sign-in (9, 10) asks the options and builder providers. Those providers must be wired before a
 * dependent id is requested, and any id outside 0 to 13 throws AssertionError.
 */
package app.resources2

import app.analytics.AnalyticsTracker
import app.analytics.CoroutineScopeHolder
import app.api.ApiService
import app.config.DiscoveryStateHolder
import app.config.PaywallConfig
import app.markers.AuthHeaderInterceptor
import app.network.NetworkWrapper
import app.notification.NotificationPermissionManager
import app.playback.MusicServiceConnection
import app.remote.RemoteRepository
import app.rx.transform.RequestTransformerImpl
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.Preconditions
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

// Creates the application-wide binding selected by switchingId.
class ServiceProvider(val singletonCImpl: SingletonComponentImpl, val switchingId: Int) :
  Provider<Any> {

  @Suppress("unchecked_cast")
  override fun `get`(): Any =
    when (switchingId) {
      0 -> {
        Preconditions.checkNotNullFromProvides(AnalyticsTracker.instance) as Any
      }

      1 -> {
        val context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
        Preconditions.checkNotNullFromProvides(NotificationPermissionManager(context)) as Any
      }

      2 -> {
        val retrofit = singletonCImpl.retrofitProvider.get() as Retrofit
        Preconditions.checkNotNullFromProvides(retrofit.create(ApiService::class.java)) as Any
      }

      3 -> {
        val converterFactory = singletonCImpl.converterFactoryProvider.get() as Converter.Factory
        val okHttpClient = singletonCImpl.okHttpClientProvider.get() as OkHttpClient
        Preconditions.checkNotNullFromProvides(
          Retrofit.Builder().baseUrl(System.getProperty(BASE_URL_SETTING, "https://api.service.example")).addConverterFactory(converterFactory).client(okHttpClient).build()
        ) as Any
      }

      4 -> {
        Preconditions.checkNotNullFromProvides(GsonConverterFactory.create() as Converter.Factory) as Any
      }

      5 -> {
        val interceptor = singletonCImpl.interceptorProvider.get() as HttpLoggingInterceptor
        ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
        val builder = OkHttpClient.Builder()
        // interceptors() returns the builder's live list, so each add registers an application
        // interceptor. OkHttp runs them in list order: logging first, then RequestTransformerImpl,
        // then AuthHeaderInterceptor, whatever order the timeout calls between them take.
        val interceptors = builder.interceptors()
        interceptors.add(interceptor)
        val unit = TimeUnit.SECONDS
        // Connect, read and write each wait up to 180 seconds, in place of OkHttp's 10-second
        // defaults.
        builder.connectTimeout(180L, unit)
        interceptors.add(RequestTransformerImpl())
        builder.readTimeout(180L, unit)
        builder.writeTimeout(180L, unit)
        interceptors.add(AuthHeaderInterceptor())
        Preconditions.checkNotNullFromProvides(builder.build()) as Any
      }

      6 -> {
        // A new HttpLoggingInterceptor starts at level NONE and logs nothing until a level is set.
        Preconditions.checkNotNullFromProvides(HttpLoggingInterceptor()) as Any
      }

      7 -> {
        CoroutineScopeHolder(NetworkWrapper(RemoteRepository(singletonCImpl.apiServiceProvider.get() as ApiService))) as Any
      }

      8 -> {
        DiscoveryStateHolder() as Any
      }

      9 -> {
        val options = singletonCImpl.googleSignInOptionsProvider.get() as GoogleSignInOptions
        val context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
        val client: GoogleSignInClient = GoogleSignIn.getClient(context, options)
        Preconditions.checkNotNullFromProvides(client) as Any
      }

      10 -> {
        val builder = singletonCImpl.googleSignInOptionsBuilderProvider.get() as GoogleSignInOptions.Builder
        val context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
        // The ID token request uses the default_web_client_id string resource, and email is
        // requested as well.
        val options = builder.requestIdToken(context.getString(StringIds.default_web_client_id))
          .requestEmail().build()
        Preconditions.checkNotNullFromProvides(options) as Any
      }

      11 -> {
        Preconditions.checkNotNullFromProvides(GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)) as Any
      }

      12 -> {
        val context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
        Preconditions.checkNotNullFromProvides(MusicServiceConnection(context)) as Any
      }

      13 -> {
        val paywallConfig = PaywallConfig()
        // The tracker is assigned as a property after construction rather than passed to the
        // constructor.
        paywallConfig.analyticsTracker = singletonCImpl.analyticsTrackerProvider.get() as AnalyticsTracker
        paywallConfig as Any
      }

      else -> throw AssertionError(switchingId)
    }

  companion object {
    /** The system property that points the app at its backend; the placeholder when unset. */
    const val BASE_URL_SETTING = "ellano.api.baseUrl"
  }
}
