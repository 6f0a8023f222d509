// Stands in for Google Mobile Ads' AdMob mediation adapter; the app only names its class as the key of request extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
