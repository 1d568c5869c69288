/*
 * Loads an Ogury thumbnail ad through the AdMob custom-event banner interface and shows it over
 * the activity when a zero-size placeholder view invokes its attach callback. requestBannerAd
 * needs an Activity context and a non-empty server parameter, reads sizing, margins, gravity and
 * logging from the extras bundle, then either starts the Ogury SDK with the asset key or continues
 * at once. continueLoadingThumbnailAd creates the thumbnail ad, the placeholder and its callback,
 * applies the activity and fragment lists, and loads the ad within the AdSize limits. The
 * forwarder hands the placeholder to AdMob as the banner view. When the callback runs, a loaded
 * thumbnail is shown by gravity, by left/top margins, or at its default position.
 */
package com.ogury.mobileads;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.admob.mobileads.internal.OguryAdTypes;
import com.admob.mobileads.internal.OguryCampaignIdLoader;
import com.admob.mobileads.internal.OguryConfigurationParser;
import com.admob.mobileads.internal.OguryDummyBannerView;
import com.admob.mobileads.internal.OguryThumbnailBundleWrapper;
import com.admob.mobileads.internal.OguryThumbnailConfig;
import com.admob.mobileads.internal.OguryWrapper;
import com.admob.mobileads.internal.ViewAttachedCustomCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.mediation.MediationAdRequest;
import com.google.android.gms.ads.mediation.customevent.CustomEventBanner;
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;
import com.ogury.ed.OguryThumbnailAd;
import com.ogury.ed.OguryThumbnailGravity;

/**
 * {@link OguryThumbnailAdCustomEvent} is used by AdMob SDK to load and show
 * a thumbnail ad.
 */
public class OguryThumbnailAdCustomEvent implements CustomEventBanner {

  /**
   * Keys read from the AdMob extras bundle for placement and logging settings.
   */
  private static final String KEY_LOG_WHITELISTED_ACTIVITIES = "log_whitelisted_activities";
  private static final String KEY_LEFT_MARGIN = "left_margin";
  private static final String KEY_TOP_MARGIN = "top_margin";
  private static final String KEY_X_MARGIN = "x_margin";
  private static final String KEY_Y_MARGIN = "y_margin";
  private static final String KEY_GRAVITY = "gravity";

  /**
   * Keys of the arrays passed to the thumbnail's white and black list setters for activities and
   * fragments.
   */
  private static final String KEY_BLACKLIST_ACTIVITIES = "blacklist";
  private static final String KEY_WHITELIST_ACTIVITIES = "whitelist";
  private static final String KEY_BLACKLIST_FRAGMENTS = "blacklist_fragments";
  private static final String KEY_WHITELIST_FRAGMENTS = "whitelist_fragments";

  /**
   * Zero-size placeholder given to AdMob as the banner view; its attach callback is what triggers
   * showing.
   */
  private OguryDummyBannerView dummyView;
  private OguryThumbnailAd oguryThumbnailAd;

  @Override
  public void requestBannerAd(Context context, CustomEventBannerListener customEventBannerListener,
                              String serverParameter, AdSize adSize, MediationAdRequest mediationAdRequest,
                              Bundle bundle) {
    // Showing and activity logging both cast this context to Activity, so any other context fails
    // at once.
    if (!(context instanceof Activity)) {
      customEventBannerListener.onAdFailedToLoad(AdRequest.ERROR_CODE_INTERNAL_ERROR);
      return;
    }

    if (TextUtils.isEmpty(serverParameter)) {
      customEventBannerListener.onAdFailedToLoad(AdRequest.ERROR_CODE_INTERNAL_ERROR);
      return;
    }

    final OguryThumbnailBundleWrapper bundleWrapper = new OguryThumbnailBundleWrapper(bundle);
    // The config is parsed before the SDK start, so the lambda captures a finished config.
    final OguryThumbnailConfig thumbnailConfig = parseThumbnailConfig(adSize, bundleWrapper);
    final OguryConfigurationParser configurationParser = new OguryConfigurationParser(serverParameter);

    final String assetKey = configurationParser.getAssetKey();
    if (!TextUtils.isEmpty(assetKey)) {
      String adUnitId = configurationParser.getAdUnitId();
      OguryWrapper.start(this, OguryAdTypes.THUMBNAIL, context, assetKey, () -> continueLoadingThumbnailAd(context, adUnitId, thumbnailConfig, customEventBannerListener, bundleWrapper, bundle));
    } else {
      continueLoadingThumbnailAd(context, serverParameter, thumbnailConfig, customEventBannerListener, bundleWrapper, bundle);
    }
  }

  private void continueLoadingThumbnailAd(Context context, String adUnitId, OguryThumbnailConfig thumbnailConfig, CustomEventBannerListener customEventBannerListener, OguryThumbnailBundleWrapper bundleWrapper, Bundle bundle) {
    if (!TextUtils.isEmpty(adUnitId)) {
      oguryThumbnailAd = new OguryThumbnailAd(context, adUnitId);
      OguryCampaignIdLoader.extractAndSetCampaignId(oguryThumbnailAd, bundle, context.getApplicationContext().getPackageName());

      // The 0x0 layout params give the placeholder no size in whatever layout it is added to.
      dummyView = new OguryDummyBannerView(context);
      dummyView.setLayoutParams(new ViewGroup.LayoutParams(0, 0));
      dummyView.setViewAttachedCustomCallback(createViewAttachedCallback(context, thumbnailConfig));

      // This must run after oguryThumbnailAd is assigned, because it calls setters on that ad.
      setupWhiteListAndBlackList(bundleWrapper);

      if (thumbnailConfig.logWhiteListedActivities) {
        oguryThumbnailAd.logWhiteListedActivities((Activity) context);
      }
      oguryThumbnailAd.setListener(new OguryThumbnailAdCustomEventForwarder(customEventBannerListener, dummyView));
      // The maximum width and height come from the AdSize, not from the bundle.
      oguryThumbnailAd.load(thumbnailConfig.maxWidth, thumbnailConfig.maxHeight);
    } else {
      customEventBannerListener.onAdFailedToLoad(AdRequest.ERROR_CODE_INTERNAL_ERROR);
    }
  }

  private OguryThumbnailConfig parseThumbnailConfig(AdSize adSize, OguryThumbnailBundleWrapper bundleWrapper) {
    final OguryThumbnailConfig thumbnailConfig = new OguryThumbnailConfig();
    // AdSize getWidth and getHeight return dp values, so an AdSize of 180x180 asks for a thumbnail
    // at most 180 by 180.
    thumbnailConfig.maxHeight = adSize.getHeight();
    thumbnailConfig.maxWidth = adSize.getWidth();

    // With no extras bundle, only the size is set and every other field keeps its default.
    if (bundleWrapper.isBundleNotNull()) {
      thumbnailConfig.logWhiteListedActivities = bundleWrapper.getBoolean(KEY_LOG_WHITELISTED_ACTIVITIES);
      thumbnailConfig.leftMargin = bundleWrapper.getInt(KEY_LEFT_MARGIN);
      thumbnailConfig.topMargin = bundleWrapper.getInt(KEY_TOP_MARGIN);
      thumbnailConfig.xMargin = bundleWrapper.getInt(KEY_X_MARGIN);
      thumbnailConfig.yMargin = bundleWrapper.getInt(KEY_Y_MARGIN);
      thumbnailConfig.gravity = bundleWrapper.getString(KEY_GRAVITY);
      // This is true when either margin key is present, even with a value of 0. For example, a
      // bundle with only top_margin set to 40 still selects margin placement, with leftMargin set
      // to whatever getInt gives for the missing key.
      thumbnailConfig.containsOldLeftOrTopMargin =
          bundleWrapper.containsKey(KEY_LEFT_MARGIN) || bundleWrapper.containsKey(KEY_TOP_MARGIN);
    }

    return thumbnailConfig;
  }

  private void setupWhiteListAndBlackList(OguryThumbnailBundleWrapper bundleWrapper) {
    // Without a bundle, no list setter is called and the thumbnail keeps its own list settings.
    if (bundleWrapper.isBundleNull()) {
      return;
    }

    final Class<Activity>[] blackListActivities =
        bundleWrapper.getClassSerializableArray(KEY_BLACKLIST_ACTIVITIES);
    final String[] whiteListPackages =
        bundleWrapper.getSerializableArray(KEY_WHITELIST_ACTIVITIES, String.class);
    final Class<Object>[] blackListFragments =
        bundleWrapper.getClassSerializableArray(KEY_BLACKLIST_FRAGMENTS);
    final String[] whiteListFragments =
        bundleWrapper.getSerializableArray(KEY_WHITELIST_FRAGMENTS, String.class);

    // The arrays go to the ad exactly as the wrapper returns them, whether or not their keys were
    // present.
    this.oguryThumbnailAd.setWhiteListPackages(whiteListPackages);
    this.oguryThumbnailAd.setBlackListActivities(blackListActivities);
    this.oguryThumbnailAd.setWhiteListFragmentPackages(whiteListFragments);
    this.oguryThumbnailAd.setBlackListFragments(blackListFragments);
  }

  /**
   * The callback reads the oguryThumbnailAd and dummyView fields when it runs, not their values at
   * creation.
   */
  private ViewAttachedCustomCallback createViewAttachedCallback(final Context context, final OguryThumbnailConfig thumbnailConfig) {
    return () -> {
      // Nothing is shown unless the ad has loaded and the placeholder has a window token. A
      // callback that runs before the load finishes leaves the thumbnail unshown.
      if (oguryThumbnailAd.isLoaded() && dummyView.getWindowToken() != null) {
        // Precedence is gravity with x/y margins, then left/top margins, then default placement.
        // The gravity string names an OguryThumbnailGravity constant in any letter case; any other
        // string counts as no gravity.
        final OguryThumbnailGravity gravity = findGravity(thumbnailConfig.gravity);
        if (gravity != null) {
          // The x and y margins apply only together with a matched gravity.
          oguryThumbnailAd.show((Activity) context,
              gravity,
              thumbnailConfig.xMargin,
              thumbnailConfig.yMargin);
        } else if (thumbnailConfig.containsOldLeftOrTopMargin) {
          oguryThumbnailAd.show((Activity) context, thumbnailConfig.leftMargin, thumbnailConfig.topMargin);
        } else {
          oguryThumbnailAd.show((Activity) context);
        }
      }
    };
  }

  /**
   * The OguryThumbnailGravity constant named by the string in any letter case, or null.
   */
  private static OguryThumbnailGravity findGravity(String gravity) {
    // Each constant's name is compared with equalsIgnoreCase, which returns false for null. A null
    // or empty gravity therefore yields null and falls through to margin or default placement.
    for (OguryThumbnailGravity value : OguryThumbnailGravity.values()) {
      if (value.name().equalsIgnoreCase(gravity)) {
        return value;
      }
    }
    return null;
  }

  @Override
  public void onDestroy() {
    // Only the references are dropped.
    dummyView = null;
    oguryThumbnailAd = null;
  }

  @Override
  public void onPause() {
  }

  @Override
  public void onResume() {
  }
}
