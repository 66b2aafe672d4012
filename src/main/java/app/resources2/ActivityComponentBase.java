/*
 * Collects in one abstract type the interfaces the activity-level component must satisfy: two app
 * entry points, Hilt's ActivityComponent, and Hilt's entry points for view model factories and for
 * building fragment and view components.
 */
package app.resources2;

import app.hilt.ui.MainActivityEntryPoint;
import app.story.ui.StoryEntryPoint;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Declares no members, so a concrete subclass must implement every abstract method these
 * interfaces declare.
 */
public abstract class ActivityComponentBase implements MainActivityEntryPoint,
    StoryEntryPoint,
    ActivityComponent,
    DefaultViewModelFactories.ActivityEntryPoint,
    HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    ViewComponentManager.ViewComponentBuilderEntryPoint,
    GeneratedComponent
{
}
