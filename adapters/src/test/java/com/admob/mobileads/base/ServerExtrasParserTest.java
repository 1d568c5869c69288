/*
 * Checks how the JSON under the parameter key becomes ServerExtras and how a banner size is chosen
 * from them. Absent keys give null or false rather than an error, and a size exists only when both
 * adWidth and adHeight are present. The resolver prefers the parsed size and otherwise converts
 * the host's requested size, giving null when there is neither. Null, a JSON array, a bundle
 * without the key and a bare word all throw JSONException from both parsers.
 */
package com.admob.mobileads.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.admob.mobileads.banner.AdSizeResolver;
import com.google.android.gms.ads.AdSize;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ServerExtrasParserTest {
    private final ServerExtrasParser parser = new ServerExtrasParser();

    @Test
    public void readsEveryKey() throws JSONException {
        Bundle bundle = new Bundle();
        bundle.putString("parameter", "{\"adUnitId\":\"demo-1\",\"openLinksInApp\":true,\"adWidth\":320,\"adHeight\":50}");
        ServerExtras extras = parser.fromBundle(bundle);
        assertEquals("demo-1", extras.getAdUnitId());
        assertTrue(extras.isOpenLinksInApp());
        assertEquals(new com.yandex.mobile.ads.banner.AdSize(320, 50), extras.getAdSize());
        // With both width and height present, the parsed 320 by 50 wins over the host's 300 by
        // 250.
        assertEquals(extras.getAdSize(), new AdSizeResolver().resolveAdSize(RuntimeEnvironment.getApplication(), extras, new AdSize(300, 250)));
    }

    @Test
    public void absentKeysGiveDefaults() throws JSONException {
        // adWidth alone makes no size, so getAdSize is null and the resolver falls back to the
        // host's 300 by 250.
        ServerExtras extras = parser.fromString("{\"adWidth\":320}");
        assertNull(extras.getAdUnitId());
        assertFalse(extras.isOpenLinksInApp());
        assertNull(extras.getAdSize());
        assertEquals(new com.yandex.mobile.ads.banner.AdSize(300, 250), new AdSizeResolver().resolveAdSize(RuntimeEnvironment.getApplication(), extras, new AdSize(300, 250)));
        assertNull(new AdSizeResolver().resolveAdSize(RuntimeEnvironment.getApplication(), extras, null));
    }

    @Test
    public void nullOrInvalidJsonThrows() {
        assertThrows(JSONException.class, () -> parser.fromString(null));
        assertThrows(JSONException.class, () -> parser.fromString("[1]"));
        assertThrows(JSONException.class, () -> parser.fromBundle(new Bundle()));
        assertThrows(JSONException.class, () -> new ServerParametersParser().parse(null));
        assertThrows(JSONException.class, () -> new ServerParametersParser().parse("adUnitId"));
    }
}
