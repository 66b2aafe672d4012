package app.teldetra.hilt;

import com.ellano.app.presentation.ui.bottomNav.teldetra.SelectRalterexFragmentBinding;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Marker installed in the fragment component; injectIfNeeded in SelectRalterexFragmentBase casts
 * the component to this type.
 */
@OriginatingElement(
        topLevelClass = SelectRalterexFragmentBinding.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public  interface SelectRalterexFragmentEntryPoint {
}
