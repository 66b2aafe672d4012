/*
 * Builds the compatibility onboarding sequence as a list of three entries, each pairing a title
 * string id, a description string id and a drawable id that share the same suffix 1, 2 or 3.
 */
package com.ellano.app.model.compatibilityData;

import kotlin.collections.CollectionsKt;

import app.resources2.DrawableIds;
import app.resources2.StringIds;

import java.util.List;

public final class CompatibilityOnboardingDataKt {
    public static final List<CompatibilityOnboardingData> getCompatibilityOnboardingList() {
        // Each call creates new objects; the array order sets the list order, so entry 1 comes
        // first.
        return CollectionsKt.listOf(new CompatibilityOnboardingData[]{new CompatibilityOnboardingData(StringIds.compatibility_onboarding_title_1, StringIds.compatibility_onboarding_desc_1, DrawableIds.ic_compability_onboarding_1), new CompatibilityOnboardingData(StringIds.compatibility_onboarding_title_2, StringIds.compatibility_onboarding_desc_2, DrawableIds.ic_compability_onboarding_2), new CompatibilityOnboardingData(StringIds.compatibility_onboarding_title_3, StringIds.compatibility_onboarding_desc_3, DrawableIds.ic_compability_onboarding_3)});
    }
}
