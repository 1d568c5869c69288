/*
 * Requests a thumbnail ad through a Google AdView and a custom event, then passes the AdView's
 * callbacks on to an OguryThumbnailAdListener. The setters only store settings in fields. load()
 * copies those settings into a Bundle of extras through createExtras(), so settings changed after
 * load() are not sent until the next load(). A successful load sets isLoaded, and show(activity)
 * puts the AdView into a hidden container inside the activity's content view and clears the flag,
 * so each load allows one show.
 */
package com.ogury.mobileads

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.admob.mobileads.internal.OguryErrorHandler
import com.admob.mobileads.utils.OguryThumbnailAdSize
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.ogury.core.OguryError
import com.ogury.ed.OguryThumbnailAdListener
import com.ogury.ed.OguryThumbnailGravity
import java.io.Serializable

public abstract class OguryThumbnailAdForGoogle(context: Context, adUnitId: String, width: Int?, height: Int?)
{
  private val thumbnail: AdView = AdView(context)
  /**
   * These arrays start empty, so the extras always carry the whitelist and blacklist keys, even
   * when no setter was called.
   */
  private var whitelistPackages: Array<out String> = emptyArray()
  private var whitelistFragmentPackages: Array<out String> = emptyArray()
  private var blacklistFragments: Array<out Class<*>> = emptyArray()
  private var blacklistActivities: Array<out Class<*>> = emptyArray()
  private var logWhitelistedActivities: Boolean = false
  private var gravity: OguryThumbnailGravity? = null
  private var yMargin: Int? = null
  private var xMargin: Int? = null
  /**
   * Only onAdLoaded sets this to true, and only show() clears it. load() itself leaves it as it
   * is.
   */
  public var isLoaded: Boolean = false
    private set
  private var linearLayout: LinearLayout? = null
  public var listener: OguryThumbnailAdListener? = null

  init {
    thumbnail.adUnitId = adUnitId
    // A custom size needs both width and height. If either is null (for example width 180 and
    // height null), DEFAULT is used.
    if (height != null && width != null) {
      thumbnail.adSize = AdSize(width, height)
    } else {
      thumbnail.adSize = OguryThumbnailAdSize.DEFAULT
    }
  }

  public constructor(context: Context, adUnitId: String) : this(context, adUnitId, null, null)

  fun setPosition(gravity: OguryThumbnailGravity, xMargin: Int, yMargin: Int)
  {
    this.gravity = gravity
    this.xMargin = xMargin
    this.yMargin = yMargin
  }

  fun load()
  {
    // Takes the AdView out of any container from an earlier show() before the new request is made.
    linearLayout?.removeAllViews()
    val adRequest = AdRequest.Builder()
      .addCustomEventExtrasBundle(OguryThumbnailAdCustomEvent::class.java, createExtras())
      .build()
    // Each load() replaces the listener. Impressions are not passed on.
    thumbnail.adListener = object : AdListener() {
      override fun onAdFailedToLoad(errorCode: Int) {
        // The AdView's error code is translated before it reaches the listener as an OguryError.
        listener?.onAdError(OguryError(OguryErrorHandler.translateMopubToOgury(errorCode)))
      }

      override fun onAdLoaded() {
        isLoaded = true
        listener?.onAdLoaded()
      }

      override fun onAdOpened() {
        listener?.onAdDisplayed()
      }

      override fun onAdClosed() {
        listener?.onAdClosed()
      }

      override fun onAdClicked() {
        listener?.onAdClicked()
      }

      override fun onAdImpression() {}
    }
    thumbnail.loadAd(adRequest)
  }

  fun show(activity: Activity)
  {
    if (isLoaded) {
      // Hidden container that keeps the AdView attached to the activity's content view; another
      // activity gets a container of its own.
      val layout = linearLayout?.takeIf { it.context === activity } ?: LinearLayout(activity).also {
        it.layoutParams = LinearLayout.LayoutParams(
          ViewGroup.LayoutParams.WRAP_CONTENT,
          ViewGroup.LayoutParams.WRAP_CONTENT
        )
        it.visibility = View.GONE
        activity.window.decorView.findViewById<ViewGroup>(android.R.id.content).addView(it)
        linearLayout = it
      }
      layout.removeAllViews()
      layout.addView(thumbnail)
      // Because the flag is cleared here, a second show() without a new successful load reaches
      // the error branch.
      isLoaded = false
    } else {
      // With no listener set, a show() before loading has no effect at all.
      listener?.onAdError(OguryError(2009))
    }
  }

  fun destroy()
  {
    // Only the AdView is destroyed. The container that show() added stays in the activity's view
    // tree, and linearLayout still refers to it.
    thumbnail.destroy()
  }

  fun setWhiteListPackages(vararg whitelistPackages: String)
  {
    // Each call replaces the stored list rather than adding to it.
    this.whitelistPackages = whitelistPackages
  }

  fun setBlackListActivities(vararg blacklistActivities: Class<*>)
  {
    this.blacklistActivities = blacklistActivities
  }

  fun setWhiteListFragmentPackages(vararg whitelistFragmentPackages: String)
  {
    this.whitelistFragmentPackages = whitelistFragmentPackages
  }

  fun setBlackListFragments(vararg blacklistFragments: Class<*>)
  {
    this.blacklistFragments = blacklistFragments
  }

  fun logWhiteListedActivities(logWhitelisted: Boolean = true)
  {
    logWhitelistedActivities = logWhitelisted
  }

  private fun createExtras(): Bundle
  {
    val bundle = Bundle()
    // Margins are sent only when a gravity is set and both margins are non-null, which setPosition
    // always provides.
    gravity?.let {
      bundle.putString("gravity", gravity.toString())
      if (xMargin != null && yMargin != null) {
        bundle.putInt("x_margin", xMargin!!)
        bundle.putInt("y_margin", yMargin!!)
      }
    }
    // Kotlin arrays are Java arrays, so this cast to Serializable works for class arrays.
    bundle.putSerializable("blacklist", blacklistActivities as Serializable)
    // A String array is accepted where a CharSequence array is expected.
    bundle.putCharSequenceArray("whitelist", whitelistPackages)
    bundle.putSerializable("blacklist_fragments", blacklistFragments as Serializable)
    bundle.putCharSequenceArray("whitelist_fragments", whitelistFragmentPackages)
    bundle.putBoolean("log_whitelisted_activities", logWhitelistedActivities)
    return bundle
  }
}
