/*
 * Base Application class that owns the Hilt singleton component and hands it out through
 * GeneratedComponentManagerHolder. ApplicationComponentManager builds the component from the
 * supplier the first time it is requested. The supplier passes the application context module and
 * the two other modules into SingletonComponentImpl. onCreate requests the component once before
 * the platform's own onCreate runs.
 */
package app.resources2;

import android.app.Application;

import app.markers.PreviewMarker;
import app.markers.ScreenContainer;

import com.ellano.app.EllanoApp;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltBaseApplication extends Application implements GeneratedComponentManagerHolder {
  public final ApplicationComponentManager appComponentManager = new ApplicationComponentManager(
      () -> new SingletonComponentImpl(new PreviewMarker(), new ApplicationContextModule(this), new ScreenContainer()));
  /**
   * Set before the casts run, so any later onCreate call skips them.
   */
  public boolean injected = false;

  @Override
  public final GeneratedComponentManager componentManager() {
    return appComponentManager;
  }

  @Override
  public final Object generatedComponent() {
    return appComponentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    if (!injected) {
      injected = true;
      // The component injects no members; only the component and application types are checked.
      AppInjector injector = (AppInjector) appComponentManager.generatedComponent();
      EllanoApp app = UnsafeCasts.unsafeCast(this);
    }
    super.onCreate();
  }
}
