/*
 * Shows a long info toast once, as a coroutine body, when a shared Compose boolean flag is set,
 * then clears the flag. invoke builds a per-launch instance through create and runs invokeSuspend
 * with Unit, and the body finishes without suspending. The context and flag are shared across
 * copies, so setting the flag to true elsewhere and running this again shows the toast again.
 */
package app.coroutine.flag;

import app.ui.dialog.AppHelper;

import app.resources2.StringIds;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ShowInfoToastLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final MutableState flag;

    public ShowInfoToastLambda(Context context, MutableState mutableState, Continuation continuation) {
        // The 2 is the lambda's arity: coroutine scope plus continuation.
        super(2, continuation);
        this.context = context;
        this.flag = mutableState;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowInfoToastLambda(this.context, this.flag, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowInfoToastLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown, so neither the toast nor the reset happens.
        ResultKt.throwOnFailure(obj);
        MutableState mutableState = this.flag;
        // The flag must hold a non-null Boolean; a null value fails on unboxing. When false, the
        // body does nothing.
        if (((Boolean) mutableState.getValue()).booleanValue()) {
            // The message text comes from the context's string resources.
            AppHelper.INSTANCE.showToast(this.context, this.context.getString(StringIds.register_rektifikasyon_info), android.widget.Toast.LENGTH_LONG, null);
            // The reset runs after the toast, so the toast is not shown again on the next run
            // unless the flag is set back to true. If showToast throws, the flag stays true.
            mutableState.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
