/*
 * Empty Hilt entry point in the fragment component, which SupportHiltFragment casts to reach
 * providers.
 */
package help;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SupportEntryPoint {
}
