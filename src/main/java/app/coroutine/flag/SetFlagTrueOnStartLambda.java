/*
 * Sets a shared Compose MutableState to true once, when the coroutine runs, then returns Unit
 * without suspending. invoke makes a per-launch instance via create and runs invokeSuspend on it
 * with Unit. The flag object is shared by every copy, so whichever copy runs writes the same
 * state.
 */
package app.coroutine.flag;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SetFlagTrueOnStartLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState flag;

    public SetFlagTrueOnStartLambda(MutableState mutableState, Continuation continuation) {
        // Arity 2 corresponds to the scope and continuation arguments.
        super(2, continuation);
        this.flag = mutableState;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // The obj scope argument is not kept; only the flag reference and the continuation carry
        // over.
        return new SetFlagTrueOnStartLambda(this.flag, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SetFlagTrueOnStartLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure in the resume result is rethrown before the flag is touched.
        ResultKt.throwOnFailure(obj);
        // Writing TRUE unconditionally makes repeated runs idempotent.
        this.flag.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
