/*
 * Maps ad request errors to AdError values: createError builds an error from the caller's code
 * with a fixed message, while convertError derives a code from the request error's code and keeps
 * its description.
 */
package com.admob.mobileads.base;

import com.google.android.gms.ads.AdError;
import com.yandex.mobile.ads.common.AdRequestError;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * This class makes mapping from [AdRequestError] to [AdError].
 */
public final class AdErrorMapper {

    /**
     * Creates [AdError] with the given code and a default message.
     *
     * @return [AdError] instance.
     */
    @NotNull
    public final AdError createError(int code) {
        return new AdError(
                code,
                "Failed to load ad",
                "com.yandex.mobile.ads"
        );
    }

    /**
     * Converts [AdRequestError] to [AdError].
     *
     * @param error Request error.
     * @return [AdError] instance.
     */
    @NotNull
    public final AdError convertError(@Nullable AdRequestError error) {
        AdError adError;
        if (error != null) {
            Integer code = error.getCode();
            // Codes 1 and 5 skip the branch below and keep errorType 0; a null code is not generic
            // but also ends at 0 through the final else.
            boolean isGeneric = (code != null && code == 1) || (code != null && code == 5);
            int errorType = 0;
            if (!isGeneric) {
                // Codes 2, 3 and 4 each map one lower (2 gives 1, 4 gives 3); any other code, such
                // as 7, gives 0.
                if (code != null && code == 2) {
                    errorType = 1;
                } else if (code != null && code == 3) {
                    errorType = 2;
                } else if (code != null && code == 4) {
                    errorType = 3;
                } else {
                    errorType = 0;
                }
            }
            String message = error.getDescription();
            adError = new AdError(
                    errorType,
                    message,
                    "com.yandex.mobile.ads"
            );
        } else {
            // A null error yields code 1 with the same default message that createError uses.
            adError = new AdError(1, "Failed to load ad", "com.yandex.mobile.ads", null);
        }
        return adError;
    }
}
