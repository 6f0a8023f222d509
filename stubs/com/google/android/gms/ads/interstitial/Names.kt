// Stands in for Google Mobile Ads' InterstitialAd (Kotlin name); hands on to l5.a_2.
package com.google.android.gms.ads.interstitial

typealias InterstitialAd = l5.a_2
