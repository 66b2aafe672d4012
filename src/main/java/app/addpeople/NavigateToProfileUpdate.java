/*
 * Coroutine body that shows a toast with the captured message and then navigates the captured
 * add-user fragment to the profile-update destination. The navigation carries a bundle with
 * isAdded set to true. create copies the fragment and message into a fresh instance for each run,
 * and invoke runs that instance's body. The body never suspends, so one invokeSuspend call
 * completes the work.
 */
package app.addpeople;

import kotlin.Unit;
import kotlin.Pair;

import android.os.Bundle;

import androidx.navigation.NavController;

import com.ellano.app.presentation.ui.bottomNav.compatibility.compatibilityAddPeople.AddEllanoUserFragment;

import kotlin.ResultKt;

import app.resources2.ResourceIds;
import app.ui.dialog.AppHelper;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import androidx.navigation.fragment.NavHostFragment;
import androidx.core.os.BundleKt;

public final class NavigateToProfileUpdate extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {
    public final AddEllanoUserFragment $this_onProfileUpdated;
    public final String $message;

    public NavigateToProfileUpdate(AddEllanoUserFragment fragment, String message, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$this_onProfileUpdated = fragment;
        this.$message = message;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new NavigateToProfileUpdate(this.$this_onProfileUpdated, this.$message, continuation);
    }

    @Override
    public final Object invoke(Object value, Object value1) {
        return ((NavigateToProfileUpdate) create((CoroutineScope) value, (kotlin.coroutines.Continuation) value1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure. On a normal start the value is Unit.
        ResultKt.throwOnFailure(value);
        AddEllanoUserFragment addEllanoUserFragment = this.$this_onProfileUpdated;
        // requireContext throws if the fragment is not attached, so this body must run while the
        // fragment is attached.
        AppHelper.showToast$default(AppHelper.INSTANCE, addEllanoUserFragment.requireContext(), this.$message, null, 6);
        NavController navController = NavHostFragment.findNavController(addEllanoUserFragment);
        int action_socailprofile_updateprofile = ResourceIds.action_socailprofile_updateprofile;
        // The argument bundle holds exactly one entry, the key isAdded mapped to Boolean.TRUE.
        Bundle bundle = BundleKt.bundleOf(new Pair[] {new Pair("isAdded", Boolean.TRUE)});
        // Navigation options are passed as null, so the action's own settings apply.
        navController.navigate(action_socailprofile_updateprofile, bundle, null);
        return Unit.INSTANCE;
    }
}
