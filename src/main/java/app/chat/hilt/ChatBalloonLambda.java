/*
 * Suspend block that shows the chat balloon tooltip at most once. It reads the balloon coordinates
 * and the chat text, checks and clears a saved preference flag, then posts a tooltip onto the
 * activity's content view.
 */
package app.chat.hilt;

import layout.ViewTransition;

import lang.Unit;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.compose.runtime.n0_2;

import suspending.SuspendLambda;

import com.ellano.app.presentation.compose.ui.chatUi.chat.ChatFragment;

import results.ResultKt;

import kotlin.jvm.functions.Function2;

import coroutines.CoroutineScope;

import continuations.Continuation;

import app.preferences.AppPreferences;

public final class ChatBalloonLambda extends SuspendLambda implements Function2 {
    public final n0_2 $balloonState;
    public final ChatFragment $chatFragment;

    public ChatBalloonLambda(n0_2 balloonState, ChatFragment chatFragment, Continuation continuation) {
        super(2, continuation);
        $balloonState = balloonState;
        $chatFragment = chatFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ChatBalloonLambda($balloonState, $chatFragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a new instance bound to the given continuation and runs its body with Unit.
        return ((ChatBalloonLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resumed result before any state is read.
        ResultKt.throwOnFailure(obj);
        ViewTransition coordinates = (ViewTransition) $balloonState.getValue();
        // With no coordinates there is nothing to anchor to, so it returns without touching the
        // flag.
        if (coordinates == null) {
            return Unit.INSTANCE;
        }
        ChatFragment chatFragment = $chatFragment;
        CharSequence charSequence = (CharSequence) chatFragment.getViewModel().textState.getValue();
        // Empty or null text also returns early and leaves the flag set, so a later run can still
        // show the balloon.
        if (charSequence == null || charSequence.length() == 0) {
            return Unit.INSTANCE;
        }
        // The balloon is shown only once
        if (!AppPreferences.getPreferences().getBoolean("is_show_balloon", true)) {
            return Unit.INSTANCE;
        }
        // Cleared before posting, so the balloon is not tried again even if the tooltip fails.
        AppPreferences.putValue(false, "is_show_balloon");
        long offset = coordinates.mapOffset(0L);
        Activity activity = chatFragment.requireActivity();
        ViewGroup viewGroup = (ViewGroup) activity.findViewById(android.R.id.content);
        // Queues the tooltip on the view's UI thread rather than building it inside this
        // coroutine.
        viewGroup.post(new ChatErrorTooltip(chatFragment, viewGroup, offset, coordinates));
        return Unit.INSTANCE;
    }
}
