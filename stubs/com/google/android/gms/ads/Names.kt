// Stands in for Google Mobile Ads' readable names that only Kotlin code uses; each hands on to the one stand-in
// class under the shrunk name the Java code uses.
package com.google.android.gms.ads

typealias AdError = c5.a_2
typealias LoadAdError = c5.l_2
typealias AdListener = c5.c_2
typealias FullScreenContentCallback = c5.k_2
typealias AdSize = c5.g_2
