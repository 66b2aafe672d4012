/*
 * Works as a one-shot coroutine body that passes the current list value of a Compose state to a
 * callback and returns Unit without suspending. invoke routes through create, so every launch runs
 * on a new instance tied to its own continuation. That instance reuses the captured callback and
 * state objects. Its behaviour matches ForwardListStateLambda; only the order in which the
 * constructor assigns its fields differs.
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

public final class ForwardListStateLambdaAlt extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final State state;

    public ForwardListStateLambdaAlt(Continuation continuation, MutableState mutableState, Function1 callback) {
        // The 2 declares the lambda's arity: scope and continuation.
        super(2, continuation);
        this.callback = callback;
        this.state = mutableState;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // The state is stored as State but the constructor takes MutableState, hence the cast
        // back; it always succeeds because the field was set from a MutableState.
        return new ForwardListStateLambdaAlt(continuation, (MutableState) this.state, this.callback);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ForwardListStateLambdaAlt) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before any side effect happens.
        ResultKt.throwOnFailure(obj);
        // This is a single, synchronous call that receives whatever list the state holds at this
        // moment; a non-List value fails with ClassCastException.
        this.callback.invoke((List) this.state.getValue());
        return Unit.INSTANCE;
    }
}
