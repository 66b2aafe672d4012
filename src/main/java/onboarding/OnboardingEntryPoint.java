package onboarding;

import com.ellano.app.presentation.compose.ui.login.onboarding.OnboardingFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point for OnboardingFragment, installed in the fragment component; it has no methods.
 */
@OriginatingElement(topLevelClass = OnboardingFragment.class)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface OnboardingEntryPoint {}
