/*
 * Stand-in for the legacy ad SDK's ad request, which can't be had here: a request with no options.
 */
package com.google.ads;

public class AdRequest {
}
