/*
 * Coroutine body run from LoginFragment that asks Firebase Dynamic Links to resolve the link in
 * the hosting MainActivity's launch intent, and sends a success to a MainActivity handler. It
 * never suspends. create binds a new instance to the same fragment and invoke runs it with Unit.
 * invokeSuspend only registers listeners and then returns Unit, so the lookup finishes later.
 */
package app.login;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.analytics.ListenerAdapter;
import app.coroutines.internal.SuspendLambdaWithArity;
import app.hilt.ui.MainActivityHandler;

import callbacks.FailureListener;

import com.ellano.app.presentation.compose.ui.login.LoginFragment;
import com.ellano.app.presentation.ui.MainActivity;
import com.google.firebase.dynamiclinks.ktx.FirebaseDynamicLinksKt;
import com.google.firebase.ktx.Firebase;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import result.ResultKt;

import kotlinx.coroutines.CoroutineScope;

public final class DynamicLinkContinuation extends SuspendLambdaWithArity implements Function2 {
    public final LoginFragment fragment;

    public DynamicLinkContinuation(LoginFragment loginFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = loginFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DynamicLinkContinuation(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DynamicLinkContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value this body is resumed with is a failed result; otherwise that value
        // is not used.
        ResultKt.throwOnFailure(obj);
        FragmentActivity activity = this.fragment.getActivity();
        // If the fragment is detached (null activity) or hosted by another activity, no listener
        // is registered and the body still returns Unit.
        MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
        if (mainActivity != null) {
            com.google.firebase.dynamiclinks.FirebaseDynamicLinks dynamicLinks = FirebaseDynamicLinksKt.getDynamicLinks(Firebase.INSTANCE);
            Intent intent = mainActivity.getIntent();
            // Both listeners take the activity as their scope, so the task API removes them when
            // that activity stops.
            dynamicLinks.getDynamicLink(intent).addOnSuccessListener(mainActivity, new ListenerAdapter(2, new MainActivityHandler(mainActivity, 1))).addOnFailureListener(mainActivity, new FailureListener(14));
        }
        return Unit.INSTANCE;
    }
}
