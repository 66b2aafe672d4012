package app.paywall.lifecycle;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Empty entry point in the fragment component. injectIfNeeded reaches it through the generated
 * component and then casts it to ViewWithFragmentComponentImpl.
 */
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface PaywallEntryPoint {
}
