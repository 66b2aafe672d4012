package app.di.fragment;

import com.ellano.app.presentation.ui.info.FragmentBiorythmInfoDetailBinding;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component, so that component can be cast to this type during
 * injection.
 */
@OriginatingElement(
    topLevelClass = FragmentBiorythmInfoDetailBinding.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BiorythmInfoDetailEntryPoint {
}
