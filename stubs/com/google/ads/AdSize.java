/*
 * Stand-in for the legacy ad SDK's banner size, which can't be had here: only the size FirstSide
 * names.
 */
package com.google.ads;

public class AdSize {

	public static final AdSize BANNER = new AdSize();
}
