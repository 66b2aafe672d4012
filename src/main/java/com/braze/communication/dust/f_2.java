/*
 * Coroutine lambda that opens a text/event-stream connection to the URL string held in a. It
 * builds a URL, opens a connection wrapped by Firebase Performance instrumentation, sets the
 * Accept header, connects, and returns the connected URLConnection as its result. Checked
 * exceptions from URL parsing or connecting, such as MalformedURLException or IOException, are
 * passed on unchanged through sneakyThrow.
 */
package com.braze.communication.dust;

import kotlin.Unit;

import continuations.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.coroutines.internal.SuspendLambdaWithArity;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import results.ResultKt;

import java.net.URL;
import java.net.URLConnection;

import kotlin.jvm.functions.Function2;

import scopes.CoroutineScope;

public final class f_2 extends SuspendLambdaWithArity implements Function2 {
    public final String a;

    public f_2(String url, Continuation continuation) {
        super(2, continuation);
        a = url;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Copies only the URL, so each started coroutine gets its own instance with the same
        // target.
        return new f_2(a, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation completion = (Continuation) continuation;
        // A fresh instance for the same URL runs at once, with Unit as its incoming result.
        return new f_2(a, completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // A failed resume value is rethrown here, before any connection is opened.
            ResultKt.throwOnFailure(result);
            URLConnection connection = (URLConnection) FirebasePerfUrlConnection.instrument(new URL(a).openConnection());
            // This must come before connect(), because URLConnection refuses request properties
            // once it is connected.
            connection.setRequestProperty("Accept", "text/event-stream");
            connection.setDoInput(true);
            connection.connect();
            return connection;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
