package app.garrilix.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Marker for PlanetFragment; its fragment component is cast to this type before injection.
 */
@OriginatingElement(
    topLevelClass = PlanetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HiltFragmentEntryPointFour {
}
