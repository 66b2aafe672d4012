package app.teldetra.hilt;

import com.ellano.app.presentation.ui.bottomNav.teldetra.SelectTeldetraDetailFragmentBinding;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Marker installed in the fragment component; injectIfNeeded in SelectTeldetraDetailFragmentBase
 * casts the component to this type.
 */
@OriginatingElement(
        topLevelClass = SelectTeldetraDetailFragmentBinding.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public  interface SelectTeldetraDetailFragmentEntryPoint {
}
