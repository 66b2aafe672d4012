package app.deeplink;

import com.ellano.app.presentation.ui.deeplinkContent.DeeplinkContentDetailFragmentBinding;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in FragmentComponent; BaseDeeplinkFragment.injectIfNeeded casts the generated
 * component to this type.
 */
@OriginatingElement(topLevelClass = DeeplinkContentDetailFragmentBinding.class)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface DeeplinkFragmentEntryPoint {
}
