package app.addpeople;

import Ob.H_2;
import Ob.m_2;

import android.os.Bundle;

import androidx.navigation.C_2;

import com.ellano.app.presentation.ui.bottomNav.compatibility.compatibilityAddPeople.AddEllanoUserFragment;

import hb.s2_2;

import app.resources2.ResourceIds;
import app.ui.dialog.AppHelper;

import kotlin.jvm.functions.Function2;

import oc.I_2;

public final class NavigateToProfileUpdate extends Vb.j_2 implements Function2 {
    public final AddEllanoUserFragment $this_onProfileUpdated;
    public final String $message;

    public NavigateToProfileUpdate(AddEllanoUserFragment fragment, String message, Tb.g_2 continuation) {
        super(2, continuation);
        this.$this_onProfileUpdated = fragment;
        this.$message = message;
    }

    @Override
    public final Tb.g_2 create(Object value, Tb.g_2 continuation) {
        return new NavigateToProfileUpdate(this.$this_onProfileUpdated, this.$message, continuation);
    }

    @Override
    public final Object invoke(Object value, Object value1) {
        // Each invoke runs on a fresh instance carrying the same fragment and message, started
        // with the unit value.
        return ((NavigateToProfileUpdate) create((I_2) value, (Tb.g_2) value1)).invokeSuspend(H_2.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        Ub.a_2 coroutineSingletons = Ub.a_2.COROUTINE_SUSPENDED;
        s2_2.c0(value);
        AddEllanoUserFragment addEllanoUserFragment = this.$this_onProfileUpdated;
        // The toast comes first, while the fragment is still current; requireContext throws if the
        // fragment is detached.
        AppHelper.showToast$default(AppHelper.INSTANCE, addEllanoUserFragment.requireContext(), this.$message, null, 6);
        C_2 navController = com.google.android.play.core.appupdate.d_2.s(addEllanoUserFragment);
        int action_socailprofile_updateprofile = ResourceIds.action_socailprofile_updateprofile;
        // The destination receives a single boolean argument, isAdded set to true.
        Bundle bundle = com.bumptech.glide.e_2.o(new m_2[] {new m_2("isAdded", Boolean.TRUE)});
        navController.l(action_socailprofile_updateprofile, bundle, null);
        // Nothing in the body suspends, so the whole step finishes in one call.
        return H_2.INSTANCE;
    }
}
