package app.rx.transform;

import network.RequestTransformer;
import network.ResultSingle;

import pipeline.RequestContext;

/**
 * Passes each request on unchanged to the next step of the chain.
 */
public final class RequestTransformerImpl implements RequestTransformer {
	@Override
	public final ResultSingle transform(RequestContext request) {
		return request.proceed(request.request);
	}
}
