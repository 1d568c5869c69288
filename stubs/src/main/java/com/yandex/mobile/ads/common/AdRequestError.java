// Stand-in for the first ad SDK (see README): loads are answered on the main looper, filled for an
// ad unit id that starts with "demo-" and refused as no fill (code 4) for any other.
package com.yandex.mobile.ads.common;

public class AdRequestError {
    private final int code;
    private final String description;

    public AdRequestError(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public int getCode() { return code; }

    public String getDescription() { return description; }

    @Override
    public String toString() { return "AdRequestError{code=" + code + ", description=" + description + "}"; }
}
