/*
 * Register-side Google body. It reads an Integer from the shared state and, if it is non-null,
 * calls RegisterFragment.navigateAfterLogin with the provider, "google", that number and true. It
 * runs to completion without suspending. create makes a new instance per run that carries the same
 * state, fragment and provider.
 */
package app.login;

import androidx.compose.runtime.n0_2;
import androidx.compose.runtime.y1_2;

import app.coroutines.internal.SuspendLambdaWithArity;

import com.ellano.app.presentation.compose.ui.login.RegisterFragment;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import result.ResultKt;

import kotlinx.coroutines.CoroutineScope;

public final class GoogleRegisterCollector extends SuspendLambdaWithArity implements Function2 {
    public final y1_2 state;
    public final RegisterFragment fragment;
    public final String provider;

    public GoogleRegisterCollector(n0_2 state, RegisterFragment registerFragment, String str, Continuation continuation) {
        super(2, continuation);
        this.state = state;
        this.fragment = registerFragment;
        this.provider = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Casting back to n0_2 works because the constructor stores only an n0_2 in the state
        // field.
        return new GoogleRegisterCollector((n0_2) this.state, this.fragment, this.provider, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GoogleRegisterCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // A null value does nothing; for example, 4 becomes navigateAfterLogin(provider, "google",
        // 4, true).
        Integer num = (Integer) this.state.getValue();
        if (num != null) {
            this.fragment.navigateAfterLogin(this.provider, "google", num.intValue(), true);
        }
        return Unit.INSTANCE;
    }
}
