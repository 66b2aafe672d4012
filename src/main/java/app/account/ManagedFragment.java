/*
 * Fragment base that hooks itself into Hilt: it lazily builds its own FragmentComponentManager,
 * wraps its context and layout inflater in Hilt's fragment context wrapper, and routes default
 * ViewModel creation through Hilt's factory. The wrapper is built once, on first attach or first
 * getContext, from the base context current at that moment. Attaching runs a one-time cast to
 * ProfileFragmentEntryPoint and DateFormatDialog.
 */
package app.account;

import app.ui.citysearch.BindingBottomSheetDialog;
import app.ui.contract.ViewProvider;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class ManagedFragment<T extends ViewProvider> extends BindingBottomSheetDialog<T>
        implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    /**
     * Read from the base context when the wrapper is made; it stays false until then, so
     * getContext returns null while detached.
     */
    public boolean contextGetFixDisabled;
    public volatile FragmentComponentManager hiltComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflating through the clone gives inflated views the wrapped context, so they can reach
        // this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // With the flag false and no base context, null comes back; with it true, a wrapper made
        // earlier keeps being returned after detach.
        if (super.getContext() == null && !contextGetFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextGetFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The first attach passes because the wrapper is null; a later one passes only if the
        // wrapper's activity is this same activity, otherwise the check fails with this message.
        Preconditions.checkState(contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            // Nothing to inject; the casts only check the component and fragment types.
            ProfileFragmentEntryPoint entryPoint = (ProfileFragmentEntryPoint) generatedComponent();
            DateFormatDialog dialog = (DateFormatDialog) UnsafeCasts.unsafeCast(this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        // This overload skips the activity comparison; the shared injected flag means only the
        // first of the two overloads to run performs the casts.
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            // Nothing to inject; the casts only check the component and fragment types.
            ProfileFragmentEntryPoint entryPoint = (ProfileFragmentEntryPoint) generatedComponent();
            DateFormatDialog dialog = (DateFormatDialog) UnsafeCasts.unsafeCast(this);
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: volatile publishes the fully built manager to other threads, and
        // the second null check under componentLock stops two racing callers from building two
        // managers.
        if (hiltComponentManager == null) {
            synchronized (componentLock) {
                if (hiltComponentManager == null) {
                    hiltComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return hiltComponentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
