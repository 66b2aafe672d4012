package app.account;

import com.ellano.app.presentation.ui.bottomNav.profil.accountSetting.AccountSettingFragmentBinding;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Empty entry point. InjectableFragment casts its generated component to this type, so that
 * component must implement it.
 */
@OriginatingElement(
    topLevelClass = AccountSettingFragmentBinding.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AccountSettingFragmentEntryPoint {
}
