// Stand-in for the first ad SDK (see README): loads are answered on the main looper, filled for an
// ad unit id that starts with "demo-" and refused as no fill (code 4) for any other.
package com.yandex.mobile.ads.common;

import android.location.Location;

import java.util.List;
import java.util.Map;

public class AdRequest {
    private final Map<String, String> parameters;
    private final Location location;
    private final List<String> contextTags;

    AdRequest(Builder builder) {
        parameters = builder.parameters;
        location = builder.location;
        contextTags = builder.contextTags;
    }

    public Map<String, String> getParameters() { return parameters; }

    public Location getLocation() { return location; }

    public List<String> getContextTags() { return contextTags; }

    /** Answers a load on the main looper: filled for an ad unit id starting with "demo-", else no fill. */
    public static void answer(String adUnitId, Runnable onLoaded, java.util.function.Consumer<AdRequestError> onFailed) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (adUnitId != null && adUnitId.startsWith("demo-")) {
                onLoaded.run();
            } else {
                onFailed.accept(new AdRequestError(4, "No fill for " + adUnitId));
            }
        });
    }

    public static class Builder {
        private Map<String, String> parameters;
        private Location location;
        private List<String> contextTags;

        public Builder setParameters(Map<String, String> parameters) {
            this.parameters = parameters;
            return this;
        }

        public Builder setLocation(Location location) {
            this.location = location;
            return this;
        }

        public Builder setContextTags(List<String> contextTags) {
            this.contextTags = contextTags;
            return this;
        }

        public AdRequest build() { return new AdRequest(this); }
    }
}
