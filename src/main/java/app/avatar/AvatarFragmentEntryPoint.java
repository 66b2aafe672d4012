/*
 * Marks a Hilt entry point in the fragment component; it declares no methods at all.
 */
package app.avatar;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AvatarFragmentEntryPoint {
}
