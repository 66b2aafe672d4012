/*
 * Empty entry point installed in the fragment component; GenericHiltFragment casts its generated
 * component to this type.
 */
package app.garrilix.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface IdentityFragmentEntryPoint {
}
