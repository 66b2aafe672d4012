/*
 * Builds the settings and profile menus as fresh mutable lists of label string ids paired with
 * menu types. The settings list starts from seven fixed entries and is adjusted by premium status
 * and by a flag for the what-we-do entry. The profile list is fixed and also carries an icon per
 * entry.
 */
package com.ellano.app.model.settingsData;

import kotlin.collections.CollectionsKt;

import app.resources2.DrawableIds;
import app.resources2.StringIds;

import java.util.List;

public final class OptionsDataKt {

    public static final List<OptionsData> getOptionList(boolean isPremium, boolean showWhatWeDo) {
        List listOf = CollectionsKt.mutableListOf(new OptionsData[]{new OptionsData(StringIds.profile_setting, OptionsType.PROFILE_SETTING),
                new OptionsData(StringIds.account_setting, OptionsType.ACCOUNT_SETTING),
                new OptionsData(StringIds.subscription_details, OptionsType.SUBSCRIPTION_DETAILS),
                new OptionsData(StringIds.notification_setting, OptionsType.NOTIFICATION_SETTING),
                new OptionsData(StringIds.invite_your_friends_title, OptionsType.INVITE_FRIEND),
                new OptionsData(StringIds.about_us, OptionsType.ABOUT_US),
                new OptionsData(StringIds.logout, OptionsType.LOGOUT)});
        // Both inserts use index 3, so the second lands before the first. The order becomes
        // profile, account, subscription details, redeem code, premium member, notification, and
        // so on.
        if (!isPremium) {
            listOf.add(3, new OptionsData(StringIds.premium_member, OptionsType.SUBSCRIPTION));
            listOf.add(3, new OptionsData(StringIds.redeem_code_title, OptionsType.REDEEM_CODE));
        }
        if (showWhatWeDo) {
            // Runs after the premium inserts, so size()-1 still places the entry directly before
            // logout, which stays last; without premium that makes ten entries.
            listOf.add(listOf.size() - 1, new OptionsData(StringIds.what_we_do, OptionsType.WHAT_WE_DO));
        }
        return listOf;
    }


    public static final List<OptionsProfileData> getProfileMenuList() {
        // The invite entry reuses the consultant icon.
        return CollectionsKt.mutableListOf(new OptionsProfileData[]{new OptionsProfileData(StringIds.birth_map_title, ProfileMenuType.BIRTH_CHART, DrawableIds.ic_profile_birth_chart),
                new OptionsProfileData(StringIds.my_comment, ProfileMenuType.CONSULTANT, DrawableIds.ic_profile_consultant),
                new OptionsProfileData(StringIds.fav_comment, ProfileMenuType.FAV, DrawableIds.ic_profile_fav),
                new OptionsProfileData(StringIds.invite_your_friends_title, ProfileMenuType.INVITE_FRIEND_PROFILE, DrawableIds.ic_profile_consultant)});
    }
}
