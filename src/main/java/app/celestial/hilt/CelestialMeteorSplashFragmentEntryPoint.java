package app.celestial.hilt;

import com.ellano.app.presentation.ui.sollanexCard.onboarding.CelestialMeteorSplashFragmentBinding;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Marker installed in the fragment component; injectIfNeeded in CelestialMeteorSplashFragmentBase
 * casts the component to this type.
 */
@OriginatingElement(
        topLevelClass = CelestialMeteorSplashFragmentBinding.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public  interface CelestialMeteorSplashFragmentEntryPoint {
}
