/*
 * Marker entry point in the activity component, linked to MainActivity. ActivityInjector casts the
 * generated component to this type before reading its providers.
 */
package app.hilt.ui;

import com.ellano.app.presentation.ui.MainActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = MainActivity.class)
@GeneratedEntryPoint
public interface MainActivityEntryPoint {
}
