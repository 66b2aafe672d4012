package app.discovery2;

import com.ellano.app.presentation.ui.bottomNav.discovery.discoveryContent.DiscoveryContentListFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Marker installed in the fragment component. HiltFragmentBase casts the generated component to
 * this type before injecting.
 */
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = DiscoveryContentListFragment.class)
@GeneratedEntryPoint
public interface DiscoveryContentListFragmentEntryPoint {
}
