package app.profile;

import com.ellano.app.presentation.ui.bottomNav.profil.profileUpdate.ProfileUpdateFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Empty entry point in the fragment component; inject() gets it by casting the generated
 * component.
 */
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = ProfileUpdateFragment.class)
@GeneratedEntryPoint
public interface ProfileUpdateFragmentEntryPoint {
}
