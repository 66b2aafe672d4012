/*
 * Serves as a coroutine body that sets a captured Compose MutableState to true and finishes
 * without suspending. invoke creates a new instance through create for the given continuation and
 * runs its invokeSuspend with Unit. All instances write to the same state object, so the effect is
 * a recomposition-visible flag flip.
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

public final class SetFlagTrueLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState flag;

    public SetFlagTrueLambda(MutableState mutableState, Continuation continuation) {
        // The 2 is the lambda's arity, covering scope and continuation.
        super(2, continuation);
        this.flag = mutableState;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is dropped; only the flag and the new continuation are kept.
        return new SetFlagTrueLambda(this.flag, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SetFlagTrueLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result throws here, leaving the flag unchanged.
        ResultKt.throwOnFailure(obj);
        // The write is unconditional, so the flag is true after every successful run even if it
        // was already true.
        this.flag.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
