package app.celestial.hilt;

import com.ellano.app.presentation.ui.sollanexCard.onboarding.SplashCelestialFragmentBinding;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Marker installed in the fragment component; injectIfNeeded in SplashCelestialFragmentBase casts
 * the component to this type.
 */
@OriginatingElement(
        topLevelClass = SplashCelestialFragmentBinding.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public  interface SplashCelestialFragmentEntryPoint {
}
