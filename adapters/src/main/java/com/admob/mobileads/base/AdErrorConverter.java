/*
 * Converts Yandex ad request failures into Google AdError objects tagged with the
 * com.yandex.mobile.ads domain, using the failure's own description when one is given.
 */
package com.admob.mobileads.base;

import com.google.android.gms.ads.AdError;
import com.yandex.mobile.ads.common.AdRequestError;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AdErrorConverter
{

	@NotNull
	public final AdError convertError(@Nullable AdRequestError adError)
	{
		// A null error still yields an AdError, with code 1 and the generic message, so callers
		// never get null back.
		return adError != null? new AdError(errorCodeMapper.toErrorCode(adError), adError.getDescription(), "com.yandex.mobile.ads"): new AdError(1, "Failed to load ad", "com.yandex.mobile.ads", null);
	}


	@NotNull
	private final AdRequestErrorMapper errorCodeMapper = new AdRequestErrorMapper();

	@NotNull
	public AdError createError(int code)
	{
		return new AdError(code, "Failed to load ad", "com.yandex.mobile.ads");
	}

}
