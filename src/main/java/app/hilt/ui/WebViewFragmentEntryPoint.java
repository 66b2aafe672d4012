package app.hilt.ui;

import com.ellano.app.presentation.ui.WebViewFragmentBinding;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Empty entry point; HiltInjectedFragment casts its generated component to this type before
 * injecting.
 */
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = WebViewFragmentBinding.class)
@GeneratedEntryPoint
public interface WebViewFragmentEntryPoint {
}
