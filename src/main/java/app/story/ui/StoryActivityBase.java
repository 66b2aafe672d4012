/*
 * Fills StoryActivity's fields and keeps a SavedStateHandleHolder for the activity's lifetime. The
 * listener registered in the constructor runs when the context becomes available during
 * super.onCreate, and calls generatedComponent, which creates the shared component manager.
 * onCreate then fetches the holder from that same manager and primes it, and onDestroy clears it,
 * so the holder lives exactly from create to destroy.
 */
package app.story.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.ellano.app.presentation.ui.bottomNav.home.story.StoryActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt base of StoryActivity, in the form of app.hilt.ui.HiltComponentActivity: a lazily made
 * component manager, StoryActivityInjector for the fields, and the Hilt view-model factory.
 */
public abstract class StoryActivityBase extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * Being volatile lets a manager published by one thread be seen fully built by threads that
     * read it outside the lock.
     */
    public volatile ActivityComponentManager cachedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public SavedStateHandleHolder savedStateHandleHolder;

    public StoryActivityBase() {
        addOnContextAvailableListener(new StoryActivityInjector((StoryActivity) this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (this.cachedComponentManager == null) {
            synchronized (this.componentLock) {
                // This second check inside the lock stops two threads that both saw null from each
                // creating a manager.
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.cachedComponentManager;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holder is fetched only under a Hilt-generated application. Otherwise the field stays
        // null, which is why onDestroy checks for null.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // An invalid holder is given this activity's default creation extras, so it can supply
            // a SavedStateHandle to view models.
            if (holder.isInvalid()) {
                holder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.savedStateHandleHolder != null) {
            this.savedStateHandleHolder.clear();
        }
    }
}
