package app.story.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Empty entry point of the story activity; its generated component is cast to it.
 */
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface StoryEntryPoint {
}
