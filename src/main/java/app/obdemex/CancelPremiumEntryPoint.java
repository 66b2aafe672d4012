package app.obdemex;

import com.ellano.app.presentation.ui.bottomNav.profil.cancelPremium.CancelPremiumFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component; injectIfNeeded casts the generated component to this type.
 */
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = CancelPremiumFragment.class)
@GeneratedEntryPoint
public interface CancelPremiumEntryPoint {
}
