package app.paywall.lifecycle;

import com.ellano.app.presentation.ui.premium.selnodexUiPaywall.SelnodexUiPaywallBaseFragmentBinding;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Empty entry point in the fragment component. injectIfNeeded reaches it through the generated
 * component and then casts it to ViewWithFragmentComponentImpl.
 */
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = SelnodexUiPaywallBaseFragmentBinding.class)
@GeneratedEntryPoint
public interface PaywallEntryPoint {
}
