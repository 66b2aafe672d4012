/*
 * Runs as a coroutine body that reads the signed-in Google account from the sign-in result intent
 * and passes that account's ID token to the login view model. A failed sign-in is logged and
 * otherwise ignored. The intent and view model are fixed at construction, and invoke does the
 * whole job in one step without suspending.
 */
package app.auth.login;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import android.content.Intent;

import com.ellano.app.presentation.viewModel.socialLoginVM.GoogleLoginViewModel;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;

import app.logging.core.Log2;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine block that reads the Google sign-in result from an intent and hands its ID token to
 * the view model.
 */
public final class GoogleSignInResultCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final Intent signInIntent;
    public final GoogleLoginViewModel viewModel;

    public GoogleSignInResultCoroutine(Intent intent, GoogleLoginViewModel viewModel) {
        this.signInIntent = intent;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        try {
            // getResult with ApiException.class rethrows a failed sign-in as that checked
            // exception, so the token is forwarded only when an account came back.
            GoogleSignInAccount result = GoogleSignIn.getSignedInAccountFromIntent(this.signInIntent).getResult(ApiException.class);
            this.viewModel.signInWithIdToken(result.getIdToken());
        } catch (ApiException e) {
            Log2.error("Google Login Error");
        }
        // Unit.INSTANCE is returned on both success and the logged failure, so the caller cannot
        // tell them apart.
        return Unit.INSTANCE;
    }
}
