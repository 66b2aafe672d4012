package app.login;

import com.ellano.app.presentation.compose.ui.login.LoginFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point for LoginFragment. HiltLoginFragment casts its generated component to this type
 * before field injection.
 */
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = LoginFragment.class)
public interface LoginFragmentComponent {
}
