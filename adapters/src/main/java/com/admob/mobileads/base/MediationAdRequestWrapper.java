package com.admob.mobileads.base;

import android.location.Location;

import com.google.android.gms.ads.mediation.MediationAdRequest;

import java.util.Set;

import org.jetbrains.annotations.Nullable;

/**
 * Every getter returns null when the wrapped request is null, so callers must handle null.
 */
public final class MediationAdRequestWrapper
{

	@org.jetbrains.annotations.Nullable
	public final Set<String> getKeywords() {
		Set<java.lang.String> keywords=(mediationAdRequest!=null?mediationAdRequest.getKeywords():null);
		return keywords;
	}

	@org.jetbrains.annotations.Nullable
	public final Location getLocation()
	{
		return mediationAdRequest != null? mediationAdRequest.getLocation(): null;
	}


	@org.jetbrains.annotations.Nullable
	public final Integer getChildDirectedTreatment() {
		// Null here means there is no request, not an untagged value; the int tag is boxed
		// unchanged.
		Integer childDirectedTreatment=(mediationAdRequest!=null?Integer.valueOf(mediationAdRequest.taggedForChildDirectedTreatment()):null);
		return childDirectedTreatment;
	}


	@org.jetbrains.annotations.Nullable
	private final MediationAdRequest mediationAdRequest;

	public MediationAdRequestWrapper(@org.jetbrains.annotations.Nullable MediationAdRequest mediationAdRequest)
	{
		super();
		this.mediationAdRequest = mediationAdRequest;
	}
}
