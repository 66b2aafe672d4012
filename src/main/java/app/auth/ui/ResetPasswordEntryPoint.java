package app.auth.ui;

import com.ellano.app.presentation.compose.ui.forgotPassword.ResetPasswordFragment;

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
    topLevelClass = ResetPasswordFragment.class
)
public interface ResetPasswordEntryPoint {
}
