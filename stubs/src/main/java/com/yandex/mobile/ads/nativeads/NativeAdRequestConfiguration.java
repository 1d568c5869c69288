// Stand-in for the first ad SDK (see README): loads are answered on the main looper, filled for an
// ad unit id that starts with "demo-" and refused as no fill (code 4) for any other.
package com.yandex.mobile.ads.nativeads;

import android.location.Location;

import java.util.List;
import java.util.Map;

public class NativeAdRequestConfiguration {
    private final String adUnitId;
    private final Map<String, String> parameters;
    private final Location location;
    private final List<String> contextTags;

    NativeAdRequestConfiguration(Builder builder) {
        adUnitId = builder.adUnitId;
        parameters = builder.parameters;
        location = builder.location;
        contextTags = builder.contextTags;
    }

    public String getAdUnitId() { return adUnitId; }

    public Map<String, String> getParameters() { return parameters; }

    public Location getLocation() { return location; }

    public List<String> getContextTags() { return contextTags; }

    public static class Builder {
        private final String adUnitId;
        private Map<String, String> parameters;
        private Location location;
        private List<String> contextTags;

        public Builder(String adUnitId) {
            this.adUnitId = adUnitId;
        }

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

        public NativeAdRequestConfiguration build() { return new NativeAdRequestConfiguration(this); }
    }
}
