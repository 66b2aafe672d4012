/*
 * Marker entry point, with no members, that is installed in the fragment component.
 */
package app.hilt.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface ProfileCompleteFragmentEntryPoint {
}
