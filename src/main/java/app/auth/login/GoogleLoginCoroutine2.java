package app.auth.login;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.coroutines.internal.SuspendLambdaWithArity;

import android.content.Intent;

import com.ellano.app.presentation.viewModel.socialLoginVM.GoogleLoginViewModel;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;

import app.logging.core.Log2;

import results.ResultKt;

import kotlin.jvm.functions.Function2;

import scopes.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Suspend lambda that reads the Google sign-in result from an intent and hands its ID token to the
 * view model.
 */
public final class GoogleLoginCoroutine2 extends SuspendLambdaWithArity implements Function2 {

    public final Intent signInIntent;
    public final GoogleLoginViewModel viewModel;

    public GoogleLoginCoroutine2(Intent intent, GoogleLoginViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.signInIntent = intent;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object resultObj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any sign-in work starts.
        ResultKt.throwOnFailure(resultObj);

        try {
            // getResult rethrows a failed task as ApiException. Other exceptions are not caught
            // here and leave the coroutine.
            GoogleSignInAccount result = (GoogleSignInAccount) GoogleSignIn.getSignedInAccountFromIntent(this.signInIntent).getResult(ApiException.class);
            GoogleLoginViewModel.signInWithIdToken(this.viewModel, result.getIdToken());
        } catch (ApiException e) {
            Log2.error("Google Login Error");
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object coroutineScope, Continuation completion) {
        return new GoogleLoginCoroutine2(this.signInIntent, this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object audioFilePath, Object encodedData) {
        // Passing Unit resumes the body with a non-failure result, so throwOnFailure does not
        // throw.
        return ((GoogleLoginCoroutine2) create((CoroutineScope) audioFilePath, (Continuation) encodedData)).invokeSuspend(Unit.INSTANCE);
    }
}
