package app.resources2;

import com.ellano.app.EllanoApp;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * This is an empty marker interface. Hilt installs it in the singleton component generated for
 * EllanoApp.
 */
@OriginatingElement(topLevelClass = EllanoApp.class )
@InstallIn(SingletonComponent.class)
@GeneratedEntryPoint
public interface EllanoHiltEntryPoint {
}
