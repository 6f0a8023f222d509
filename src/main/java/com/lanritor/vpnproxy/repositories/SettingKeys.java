/*
 * Holds the setting keys as public string constants, plus a Companion instance with one getter per
 * key that returns the same constant. Code can read a key either as SettingKeys.X or as
 * SettingKeys.Companion.getX() and get the same string.
 */
package com.lanritor.vpnproxy.repositories;

public final class SettingKeys {

    /**
     * Getters for the public constants, kept for the Java callers that read the keys through Companion.
     */
    public final static class Companion {
        private Companion() {
        }

        public String getCURRENT_LOCATION_ID() {
            return SettingKeys.CURRENT_LOCATION_ID;
        }

        public String getADS_CONFIG() {
            return SettingKeys.ADS_CONFIG;
        }

        public String getAPP_START_COUNTER() {
            return SettingKeys.APP_START_COUNTER;
        }

        public String getADS_DISABLED() {
            return SettingKeys.ADS_DISABLED;
        }

        public String getADS_PERSONALIZED() {
            return SettingKeys.ADS_PERSONALIZED;
        }

        public String getPOLICY_ACCEPTED() {
            return SettingKeys.POLICY_ACCEPTED;
        }

        public String getPREMIUM_EXPIRES() {
            return SettingKeys.PREMIUM_EXPIRES;
        }
    }

    /**
     * Each Companion getter returns the matching constant, so changing a value here changes what
     * both ways of reading return.
     */
    public static final String CURRENT_LOCATION_ID = "current_location_id";
    public static final String PREMIUM_EXPIRES = "premium_expires";
    public static final String ADS_DISABLED = "ads_disabled";
    public static final String ADS_CONFIG = "ads_config";
    public static final String APP_START_COUNTER = "app_start_counter";
    public static final String POLICY_ACCEPTED = "policy_accepted";
    public static final String ADS_PERSONALIZED = "ads_personalized";

    /**
     * The private constructor makes this the only Companion instance.
     */
    public static final Companion Companion = new Companion();
}
