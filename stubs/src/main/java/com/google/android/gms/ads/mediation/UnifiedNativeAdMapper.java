// Stand-in for the host ads SDK (see README): the members that the adapters call, plainly.
package com.google.android.gms.ads.mediation;

import android.os.Bundle;
import android.view.View;

import java.util.Map;

public abstract class UnifiedNativeAdMapper {
    private String headline;
    private String body;
    private String callToAction;
    private String advertiser;
    private String price;
    private Double starRating;
    private Bundle extras = new Bundle();
    private boolean overrideClickHandling;
    private boolean overrideImpressionRecording;

    public String getHeadline() { return headline; }

    public void setHeadline(String headline) { this.headline = headline; }

    public String getBody() { return body; }

    public void setBody(String body) { this.body = body; }

    public String getCallToAction() { return callToAction; }

    public void setCallToAction(String callToAction) { this.callToAction = callToAction; }

    public String getAdvertiser() { return advertiser; }

    public void setAdvertiser(String advertiser) { this.advertiser = advertiser; }

    public String getPrice() { return price; }

    public void setPrice(String price) { this.price = price; }

    public Double getStarRating() { return starRating; }

    public void setStarRating(Double starRating) { this.starRating = starRating; }

    public Bundle getExtras() { return extras; }

    public void setExtras(Bundle extras) { this.extras = extras; }

    public boolean getOverrideClickHandling() { return overrideClickHandling; }

    public void setOverrideClickHandling(boolean overrideClickHandling) { this.overrideClickHandling = overrideClickHandling; }

    public boolean getOverrideImpressionRecording() { return overrideImpressionRecording; }

    public void setOverrideImpressionRecording(boolean overrideImpressionRecording) {
        this.overrideImpressionRecording = overrideImpressionRecording;
    }

    /** The host calls this with the view that shows the ad once it is on screen. */
    public void trackViews(View containerView, Map<String, View> clickableAssetViews, Map<String, View> nonClickableAssetViews) {
    }

    /**
     * The host SDK's mapper does not override toString, so it prints Object's form; this stub
     * lists the text assets and the rating instead.
     */
    @Override
    public String toString() {
        return getClass().getSimpleName() + "{headline=" + headline + ", body=" + body + ", callToAction=" + callToAction
                + ", advertiser=" + advertiser + ", price=" + price + ", starRating=" + starRating + "}";
    }
}
