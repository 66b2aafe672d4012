package app.login;

import com.ellano.app.presentation.compose.ui.login.RegisterFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point for RegisterFragment. HiltRegisterFragment casts its generated component to
 * this type before field injection.
 */
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = RegisterFragment.class)
public interface RegisterFragmentComponent {
}
