package com.admob.mobileads.base;

/**
 * Declares no members.
 */
public final class Lock{
}
