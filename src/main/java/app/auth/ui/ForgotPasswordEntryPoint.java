/*
 * Empty Hilt entry point in the fragment component, which ForgotPasswordHiltFragment casts to
 * reach providers.
 */
package app.auth.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ForgotPasswordEntryPoint {
}
