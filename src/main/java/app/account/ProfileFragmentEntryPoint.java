/*
 * Empty Hilt entry point in the fragment component; ManagedFragment's attach methods cast to it.
 */
package app.account;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProfileFragmentEntryPoint {
}
