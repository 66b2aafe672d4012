/*
 * Acts as a coroutine body that forwards a Compose state's current List value to a one-argument
 * callback exactly once per run and never suspends. Calling invoke with a scope and continuation
 * creates a new instance via create and immediately runs its invokeSuspend with Unit. Copies share
 * the callback and state captured at construction, so a change to the state before the body runs
 * is what the callback sees.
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

public final class ForwardListStateLambdaTwo extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final State state;

    public ForwardListStateLambdaTwo(Continuation continuation, MutableState mutableState, Function1 callback) {
        // Arity 2 because the body is invoked with a coroutine scope and a continuation.
        super(2, continuation);
        this.state = mutableState;
        this.callback = callback;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        Function1 callback = this.callback;
        // The scope passed in as obj is not stored; the copy keeps only the state, callback and
        // new continuation.
        return new ForwardListStateLambdaTwo(continuation, (MutableState) this.state, callback);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ForwardListStateLambdaTwo) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure carried by the resume result, if any, so the callback runs only on
        // success.
        ResultKt.throwOnFailure(obj);
        // The cast requires the state to hold a List; any other type throws ClassCastException.
        this.callback.invoke((List) this.state.getValue());
        return Unit.INSTANCE;
    }
}
