/*
 * Empty Hilt fragment-component entry point; HiltFragmentBase casts its generated component to
 * this type.
 */
package app.discovery2;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface DiscoveryContentListFragmentEntryPoint {
}
