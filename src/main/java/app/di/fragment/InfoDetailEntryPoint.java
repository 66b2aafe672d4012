package app.di.fragment;

import com.ellano.app.presentation.ui.info.FragmentInfoDetailBinding;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component, so the component can be cast to this type when injecting.
 */
@OriginatingElement(
    topLevelClass = FragmentInfoDetailBinding.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InfoDetailEntryPoint {
}
