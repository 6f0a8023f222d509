// Stands in for the Consent SDK's DebugGeography (com.google.ads.consent).
package com.google.ads.consent;

public enum DebugGeography {
    DEBUG_GEOGRAPHY_EEA
}
