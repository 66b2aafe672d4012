/*
 * Runs once as a coroutine body that reads the list currently held in a Compose state and hands it
 * to a callback, then completes without ever suspending. A launch calls invoke, which builds a
 * fresh instance through create bound to the given continuation and runs invokeSuspend on it with
 * Unit. Each launch gets its own instance, but all copies share the same state and callback
 * references.
 */
package app.coroutine.flag;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;

import kotlin.ResultKt;

import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ForwardListStateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final State state;

    public ForwardListStateLambda(Continuation continuation, MutableState mutableState, Function1 callback) {
        // Arity 2 matches Function2: the coroutine scope plus the continuation.
        super(2, continuation);
        this.state = mutableState;
        this.callback = callback;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        Function1 callback = this.callback;
        // The scope argument obj is ignored; only the captured state and callback carry over into
        // the new instance.
        return new ForwardListStateLambda(continuation, (MutableState) this.state, callback);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ForwardListStateLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resume result holds a failure, it is rethrown here, so the callback is never
        // reached.
        ResultKt.throwOnFailure(obj);
        // The value is read when the body runs, not when the lambda was built. A value that is not
        // a List throws ClassCastException before the callback is called.
        this.callback.invoke((List) this.state.getValue());
        return Unit.INSTANCE;
    }
}
