/*
 * Declares a Hilt entry point, installed in the fragment component, that InjectableFragment casts
 * its component to before injecting.
 */
package app.obdemex;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface CancelPremiumEntryPoint {
}
