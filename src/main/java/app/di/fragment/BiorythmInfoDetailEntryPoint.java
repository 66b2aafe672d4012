/*
 * Empty entry point in FragmentComponent; BiorythmInfoDetailFragmentBase casts the fragment's
 * generated component to it.
 */
package app.di.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BiorythmInfoDetailEntryPoint {
}
