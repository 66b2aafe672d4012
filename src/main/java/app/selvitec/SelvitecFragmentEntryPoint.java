package app.selvitec;

import com.ellano.app.presentation.ui.selvitec.SelvitecFragmentBinding;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Empty entry point in the fragment component; inject() gets it by casting the generated
 * component.
 */
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = SelvitecFragmentBinding.class)
@GeneratedEntryPoint
public interface SelvitecFragmentEntryPoint {
}
