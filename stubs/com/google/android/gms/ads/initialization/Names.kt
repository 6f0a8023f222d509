// Stands in for Google Mobile Ads' InitializationStatus (Kotlin name); hands on to h5.b_2.
package com.google.android.gms.ads.initialization

typealias InitializationStatus = h5.b_2
