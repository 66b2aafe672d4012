/*
 * Static helpers that hand out new Android ad-services builders (AdData, CustomAudience,
 * JoinCustomAudienceRequest, TrustedBiddingData) and fixed values: an empty selection-signals
 * object and an ad tech identifier parsed from a constant domain string. withNotRealAdMetadata is
 * meant to be chained after newAdDataBuilder. The four void methods have empty bodies.
 */
package adservices.builders;

import android.adservices.common.AdData;
import android.adservices.common.AdSelectionSignals;
import android.adservices.common.AdTechIdentifier;
import android.adservices.customaudience.CustomAudience;
import android.adservices.customaudience.JoinCustomAudienceRequest;
import android.adservices.customaudience.TrustedBiddingData;

public abstract class AdObjectFactory {

    public static void noOp() {
    }

    public static void doNothing() {
    }

    public static void skip() {
    }

    public static void pass() {
    }

    public static AdData.Builder newAdDataBuilder() {
        return new AdData.Builder();
    }

    public static AdData.Builder withNotRealAdMetadata(AdData.Builder builder) {
        // Writes the fixed metadata string into the caller's builder and returns that builder, so
        // it can be chained straight after newAdDataBuilder().
        return builder.setMetadata("{'isRealAd': false}");
    }

    public static AdSelectionSignals emptyAdSelectionSignals() {
        // "{}" is an empty JSON object, so the signals carry no fields.
        return AdSelectionSignals.fromString("{}");
    }

    public static AdTechIdentifier facebookAdTechIdentifier() {
        return AdTechIdentifier.fromString("facebook.com");
    }

    public static CustomAudience.Builder newCustomAudienceBuilder() {
        return new CustomAudience.Builder();
    }

    public static JoinCustomAudienceRequest.Builder newJoinCustomAudienceRequestBuilder() {
        return new JoinCustomAudienceRequest.Builder();
    }

    public static TrustedBiddingData.Builder newTrustedBiddingDataBuilder() {
        return new TrustedBiddingData.Builder();
    }
}
