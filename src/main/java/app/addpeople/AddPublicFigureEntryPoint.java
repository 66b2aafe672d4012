/*
 * Empty marker interface, installed in FragmentComponent, that the public-figure base fragment
 * casts its generated component to.
 */
package app.addpeople;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface AddPublicFigureEntryPoint {
}
