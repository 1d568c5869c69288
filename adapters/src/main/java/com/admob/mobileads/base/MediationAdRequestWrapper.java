/*
 * Wraps a Google mediation ad request that may be null and exposes its keywords, location and
 * child-directed tag; each getter returns null when no request was given instead of throwing.
 */
package com.admob.mobileads.base;

import android.location.Location;

import com.google.android.gms.ads.mediation.MediationAdRequest;

import java.util.Set;

import org.jetbrains.annotations.Nullable;

public final class MediationAdRequestWrapper
{

	@Nullable
	public final Set<String> getKeywords() {
		return mediationAdRequest != null? mediationAdRequest.getKeywords(): null;
	}

	@Nullable
	public final Location getLocation()
	{
		return mediationAdRequest != null? mediationAdRequest.getLocation(): null;
	}


	@Nullable
	public final Integer getChildDirectedTreatment() {
		// The int tag is boxed into an Integer, so a null result can mean that no request was
		// supplied.
		return mediationAdRequest != null? mediationAdRequest.taggedForChildDirectedTreatment(): null;
	}


	@Nullable
	private final MediationAdRequest mediationAdRequest;

	public MediationAdRequestWrapper(@Nullable MediationAdRequest mediationAdRequest)
	{
		this.mediationAdRequest = mediationAdRequest;
	}
}
