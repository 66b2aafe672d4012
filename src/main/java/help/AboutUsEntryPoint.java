package help;

import com.ellano.app.presentation.ui.bottomNav.profil.aboutUs.AboutUsFragmentBinding;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Empty marker in the fragment component; injectIfNeeded casts the generated component to it.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AboutUsFragmentBinding.class
)
public interface AboutUsEntryPoint {
}
