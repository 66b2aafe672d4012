package app.hilt.compat;

import com.ellano.app.presentation.ui.bottomNav.compatibility.compatibilityDetail.HarmonyDetailFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Empty marker; injectIfNeeded casts the generated component to it and then to
 * ViewWithFragmentComponentImpl.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = HarmonyDetailFragment.class)
@GeneratedEntryPoint
public interface HarmonyDetailEntryPoint {
}
