/*
 * OkHttp interceptor that forwards each request unchanged down the chain and returns the response
 * as is.
 */
package app.rx.transform;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class RequestTransformerImpl implements Interceptor {
	@Override
	public final Response intercept(Interceptor.Chain request) throws IOException {
		return request.proceed(request.request());
	}
}
