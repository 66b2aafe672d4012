/*
 * Runs a navigation from the paywall binding's fragment to the selnodexUiPaywall action as a
 * one-step coroutine body. invoke builds a fresh copy through create and starts it with Unit.
 * invokeSuspend never suspends, so it finishes within that single call.
 */
package app.paywall.lifecycle;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.resources2.ResourceIds;

import com.ellano.app.presentation.ui.premium.selnodexUiPaywall.SelnodexUiPaywallBaseFragmentBinding;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import androidx.navigation.fragment.NavHostFragment;

public final class PaywallNavigationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SelnodexUiPaywallBaseFragmentBinding binding;

    public PaywallNavigationCoroutine(SelnodexUiPaywallBaseFragmentBinding binding, Continuation continuation) {
        super(2, continuation);
        this.binding = binding;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // A new instance for each start keeps coroutine state out of this one; only the binding is
        // carried over.
        return new PaywallNavigationCoroutine(this.binding, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PaywallNavigationCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here, so navigation only happens after a successful resume.
        ResultKt.throwOnFailure(result);
        // findNavController throws IllegalStateException when the fragment has no navigation host
        // above it.
        NavHostFragment.findNavController(this.binding).navigate(ResourceIds.action_selnodexUiPaywall, null, null);
        return Unit.INSTANCE;
    }
}
