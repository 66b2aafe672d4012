/*
 * Coroutine body that reads an Integer from a shared state holder. When the value is non-null, it
 * has LoginFragment navigate after login with the stored provider string, the "facebook" label,
 * that number and false. It finishes in one pass without suspending. create copies the state,
 * fragment and provider into a new instance for each run, and invoke starts it with Unit.
 */
package app.login;

import androidx.compose.runtime.n0_2;
import androidx.compose.runtime.y1_2;

import app.coroutines.internal.SuspendLambdaWithArity;

import com.ellano.app.presentation.compose.ui.login.LoginFragment;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import result.ResultKt;

import kotlinx.coroutines.CoroutineScope;

public final class FacebookLoginCollector extends SuspendLambdaWithArity implements Function2 {
    public final y1_2 state;
    public final LoginFragment fragment;
    public final String provider;

    public FacebookLoginCollector(n0_2 state, LoginFragment loginFragment, String str, Continuation continuation) {
        super(2, continuation);
        this.state = state;
        this.fragment = loginFragment;
        this.provider = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The field holds the n0_2 object the constructor received, so casting it back to n0_2
        // here succeeds.
        return new FacebookLoginCollector((n0_2) this.state, this.fragment, this.provider, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FacebookLoginCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // A null value skips navigation; for example, a stored 7 becomes
        // navigateAfterLogin(provider, "facebook", 7, false).
        Integer num = (Integer) this.state.getValue();
        if (num != null) {
            this.fragment.navigateAfterLogin(this.provider, "facebook", num.intValue(), false);
        }
        return Unit.INSTANCE;
    }
}
