/*
 * Passes an optional campaign id from an ad's extras bundle to a loader class found by reflection
 * under the given package. Nothing happens unless the package name contains "ogury" and the bundle
 * holds a non-empty "campaign_id"; any reflection failure is only logged.
 */
package com.admob.mobileads.internal;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import java.lang.reflect.Method;

/**
 * Load the campaign id
 */
public class OguryCampaignIdLoader {
    private static final String OGURY = "ogury";
    private static final String CAMPAIGN_ID = "campaign_id";
    private static final String CAMPAIGN_LOADER = ".utils.CampaignIdLoader";


    private static void setCampaignId(Object adInstance, String campaignId, String oguryPackage) {
        try {
            Class<?> cl = Class.forName(oguryPackage + CAMPAIGN_LOADER);
            Method method = cl.getDeclaredMethod("loadCampaignId", Object.class, String.class);
            // setAccessible allows the call even when loadCampaignId is not public.
            method.setAccessible(true);
            method.invoke(cl, adInstance, campaignId);
        } catch (Exception e) {
            Log.e("error", "error", e);
        }
    }

    /**
     * get the campaign id from the bundle
     *
     * @param adInstance the ad
     * @param bundle     info about the ad
     * @param oguryPackage package of ogury
     */
    public static void extractAndSetCampaignId(Object adInstance, Bundle bundle, String oguryPackage) {
        if (!oguryPackage.contains(OGURY)) {
            return;
        }
        // A null bundle, a missing key or an empty string (TextUtils.isEmpty also treats null as
        // empty) skips the call.
        if ((bundle != null) && bundle.containsKey(CAMPAIGN_ID)) {
            String campaignId = bundle.getString(CAMPAIGN_ID);
            if (!TextUtils.isEmpty(campaignId)) {
                setCampaignId(adInstance, campaignId, oguryPackage);
            }
        }
    }
}
