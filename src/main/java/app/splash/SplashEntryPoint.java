package app.splash;

import com.ellano.app.presentation.ui.splash.SplashFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point for SplashFragment, installed in the fragment component; it has no methods.
 */
@OriginatingElement(topLevelClass = SplashFragment.class)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface SplashEntryPoint {}
