// Stand-in for com.google.android.gms.ads.AdError (Google Mobile Ads): the app reads nothing from it.
package com.google.android.gms.ads;

public class AdError {
}
