/*
 * Marker entry point installed in the fragment component, with no members. The delete-account base
 * casts its generated component to this type.
 */
package app.deleteaccount.lambda;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface DeleteAccountFragmentEntryPoint {
}
