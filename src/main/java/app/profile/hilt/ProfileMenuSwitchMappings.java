/*
 * Maps enum ordinals to consecutive case numbers for switches over OptionsType and
 * ProfileMenuType, built once when the class loads.
 */
package app.profile.hilt;

import com.ellano.app.model.settingsData.OptionsType;
import com.ellano.app.model.settingsData.ProfileMenuType;

public abstract class ProfileMenuSwitchMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Sized by values().length so every constant has a slot; listed ones get numbers, e.g.
        // PROFILE_SETTING 1 and LOGOUT 10, and unlisted ones stay 0.
        int[] optionsMapping = new int[OptionsType.values().length];
        optionsMapping[OptionsType.PROFILE_SETTING.ordinal()] = 1;
        optionsMapping[OptionsType.SUBSCRIPTION.ordinal()] = 2;
        optionsMapping[OptionsType.ACCOUNT_SETTING.ordinal()] = 3;
        optionsMapping[OptionsType.SUBSCRIPTION_DETAILS.ordinal()] = 4;
        optionsMapping[OptionsType.REDEEM_CODE.ordinal()] = 5;
        optionsMapping[OptionsType.NOTIFICATION_SETTING.ordinal()] = 6;
        optionsMapping[OptionsType.INVITE_FRIEND.ordinal()] = 7;
        optionsMapping[OptionsType.ABOUT_US.ordinal()] = 8;
        optionsMapping[OptionsType.WHAT_WE_DO.ordinal()] = 9;
        optionsMapping[OptionsType.LOGOUT.ordinal()] = 10;
        $EnumSwitchMapping$0 = optionsMapping;
        // Same scheme: FAV gets 1 through CONSULTANT at 4, and other ProfileMenuType constants
        // stay 0.
        int[] menuMapping = new int[ProfileMenuType.values().length];
        menuMapping[ProfileMenuType.FAV.ordinal()] = 1;
        menuMapping[ProfileMenuType.INVITE_FRIEND_PROFILE.ordinal()] = 2;
        menuMapping[ProfileMenuType.BIRTH_CHART.ordinal()] = 3;
        menuMapping[ProfileMenuType.CONSULTANT.ordinal()] = 4;
        $EnumSwitchMapping$1 = menuMapping;
    }
}
