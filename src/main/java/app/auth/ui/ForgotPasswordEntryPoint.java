package app.auth.ui;

import com.ellano.app.presentation.compose.ui.forgotPassword.ForgotPasswordFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Empty marker installed in the fragment component; injectIfNeeded casts the generated component
 * to this type.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ForgotPasswordFragment.class
)
public interface ForgotPasswordEntryPoint {
}
