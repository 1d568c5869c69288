// Stand-in for the first ad SDK (see README): loads are answered on the main looper, filled for an
// ad unit id that starts with "demo-" and refused as no fill (code 4) for any other.
package com.yandex.mobile.ads.common;

public interface ImpressionData {
    String getRawData();
}
