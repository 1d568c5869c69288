/*
 * Checks that the three error mappers agree for each SDK request error code in CODES. The integer
 * mapper and both AdError converters give the same host code. Both converters also keep the SDK
 * description as the message and use the SDK package as the domain. A null error is where they
 * part: the integer mapper gives 0 while both converters give 1.
 */
package com.admob.mobileads.base;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.ads.AdError;
import com.yandex.mobile.ads.common.AdRequestError;

import org.junit.Test;

public class ErrorMappingTest {
    /** The SDK's request error codes 1 to 6 and the host's codes that they map to. */
    private static final int[][] CODES = {{1, 0}, {2, 1}, {3, 2}, {4, 3}, {5, 0}, {6, 0}};

    @Test
    public void everyMapperGivesTheSameCodes() {
        AdErrorConverter converter = new AdErrorConverter();
        AdErrorMapper mapper = new AdErrorMapper();
        for (int[] code : CODES) {
            AdRequestError error = new AdRequestError(code[0], "description " + code[0]);
            assertEquals(code[1], new AdRequestErrorMapper().toErrorCode(error));
            for (AdError adError : new AdError[]{converter.convertError(error), mapper.convertError(error)}) {
                assertEquals(code[1], adError.getCode());
                assertEquals("description " + code[0], adError.getMessage());
                assertEquals("com.yandex.mobile.ads", adError.getDomain());
            }
        }
    }

    @Test
    public void aMissingErrorIsCodeOne() {
        assertEquals(0, new AdRequestErrorMapper().toErrorCode(null));
        assertEquals(1, new AdErrorConverter().convertError(null).getCode());
        assertEquals(1, new AdErrorMapper().convertError(null).getCode());
        assertEquals(1, new AdRequestErrorMapper().toErrorCode(new AdRequestErrorMapper().createAdRequestError("bad")));
    }
}
