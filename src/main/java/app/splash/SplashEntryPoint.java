package app.splash;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point for SplashFragment, installed in the fragment component; it has no methods.
 */
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface SplashEntryPoint {}
