// Stand-in for the second ad SDK (see README): loads are answered on the main looper, filled for an
// ad unit id that starts with "demo-" and refused with error 2003 (no fill) for any other.
package com.ogury.ed;

public interface OguryThumbnailAdListener extends OguryAdListener {
}
