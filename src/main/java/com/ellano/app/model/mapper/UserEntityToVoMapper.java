/*
 * Builds a user view object from a user entity by grouping flat entity fields into nested birth,
 * contact, job, relationship, gender, location and stats records. When the entity has no birth
 * place, one is composed from district, state and country. The display name joins the first name
 * and surname. A null entity yields null, and list mapping returns the empty list for any input.
 */
package com.ellano.app.model.mapper;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import com.ellano.app.model.userData.UserEntity;
import com.ellano.app.model.userData.UserVO;

import java.util.List;

import kotlin.text.StringsKt;

import app.config.Mapper;

public final class UserEntityToVoMapper implements Mapper<UserEntity, UserVO> {
    public static final int $stable = 0;

    public UserVO map(UserEntity userEntity) {
        if (userEntity == null) {
            return null;
        }
        // A stored birth place is used as is, even if it is empty; composition happens only when
        // it is null.
        String birthPlace = userEntity.getBirthPlace();
        if (birthPlace == null) {
            // Build the place from its non-empty parts
            String districtName = userEntity.getDistrictName();
            // Empty strings become null, so the filter below drops them along with missing values.
            String district = districtName == null || districtName.length() <= 0 ? null : districtName;
            String statecity = userEntity.getStatecity();
            String state = statecity == null || statecity.length() <= 0 ? null : statecity;
            String countryName = userEntity.getCountryName();
            String country = countryName != null && countryName.length() > 0 ? countryName : null;
            // Joins the remaining parts with ", " and no limit (-1). For example, district
            // "North", an empty state and country "Arland" give "North, Arland"; if all three are
            // missing, the result is an empty string.
            birthPlace = CollectionsKt.joinToString(ArraysKt.filterNotNull(new String[]{district, state, country}),
                    ", ", "", "", -1, "...", null);
        }
        String userId = userEntity.getUserId();
        // Trimming removes the separating space when one part is blank, so name "Ana" with surname
        // "" gives "Ana"; a null part appears as the text "null".
        String trim = StringsKt.trim((CharSequence) (userEntity.getName() + " " + userEntity.getSurname())).toString();
        String name = userEntity.getName();
        String surname = userEntity.getSurname();
        String email = userEntity.getEmail();
        String photoUrl = userEntity.getPhotoUrl();
        // The display time joins hour and minute without padding, so "9" and "5" give "9:5".
        // parseInt throws NumberFormatException when either value is null or not a number. The raw
        // statecity is passed alongside the composed birthPlace.
        UserVO.BirthInfo birthInfo = new UserVO.BirthInfo(
                userEntity.getBirthDate(),
                userEntity.getBirthHour() + ":" + userEntity.getBirthMinute(),
                Integer.parseInt(userEntity.getBirthHour()),
                Integer.parseInt(userEntity.getBirthMinute()),
                birthPlace,
                userEntity.getStatecity(),
                userEntity.getBirthCity(),
                userEntity.getCountryName(),
                userEntity.getBirthCountry(),
                userEntity.getBirthDistrict()
        );
        UserVO.ContactInfo contactInfo = new UserVO.ContactInfo(userEntity.getPhoneAreaCode(), userEntity.getPhoneNumber());
        UserVO.JobInfo jobInfo = new UserVO.JobInfo(userEntity.getJob(), userEntity.getJobText());
        UserVO.RelationshipInfo relationshipInfo = new UserVO.RelationshipInfo(userEntity.getRelationship(), userEntity.getRelationshipText());
        UserVO.GenderInfo genderInfo = new UserVO.GenderInfo(userEntity.getGender(), userEntity.getGenderText());
        UserVO.LocationInfo locationInfo = new UserVO.LocationInfo(userEntity.getLatitude(), userEntity.getLongitude());
        // The invited user count is turned into text with String.valueOf, while the other two
        // stats pass through unchanged.
        UserVO.ProfileStats profileStats = new UserVO.ProfileStats(
                userEntity.getRemainingProfileUpdateCount(),
                String.valueOf(userEntity.getInvitedUserCount()),
                userEntity.getShowPasswordUpdate()
        );
        // The argument order must match UserVO's constructor; the trimmed full name goes second,
        // before the separate name and surname.
        return new UserVO(userId, trim, name, surname, email, genderInfo, relationshipInfo, photoUrl, birthInfo, contactInfo, jobInfo, locationInfo, profileStats);
    }

    public List<UserVO> mapList(List<UserEntity> input) {
        return EmptyList.INSTANCE;
    }
}
