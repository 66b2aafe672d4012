package app.astrology.purchase;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Marker installed in the fragment component; injectIfNeeded in AskBaseFragment casts the
 * component to this type.
 */
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface AskNatalEntryPoint {
}
