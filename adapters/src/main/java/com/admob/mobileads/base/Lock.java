package com.admob.mobileads.base;

/**
 * Declares no members; AdErrorMapper holds one instance as a field.
 */
public final class Lock{
}
