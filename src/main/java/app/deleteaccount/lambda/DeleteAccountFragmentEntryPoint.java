package app.deleteaccount.lambda;

import com.ellano.app.presentation.ui.bottomNav.profil.deleteAccount.DeleteAccountFragmentBinding;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Empty entry point; DeleteAccountFragmentBase casts its generated component to this type before
 * setting fields.
 */
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = DeleteAccountFragmentBinding.class)
@GeneratedEntryPoint
public interface DeleteAccountFragmentEntryPoint {
}
