// Stands in for the Consent SDK's ConsentForm and its Builder (com.google.ads.consent), with the
// members the app calls (R8 names: Builder.g = withListener, i = withPersonalizedAdsOption,
// h = withNonPersonalizedAdsOption; g = load, h = show). Loading succeeds; showing opens and closes
// the form with the status the caller offered (personalized if offered, else non-personalized,
// else unknown) and no ad-free preference.
package com.google.ads.consent;

import android.content.Context;

import java.net.URL;

public final class ConsentForm {
    private final ConsentFormListener listener;
    private final boolean personalizedOption;
    private final boolean nonPersonalizedOption;

    private ConsentForm(Builder builder) {
        this.listener = builder.listener;
        this.personalizedOption = builder.personalizedOption;
        this.nonPersonalizedOption = builder.nonPersonalizedOption;
    }

    public void load() {
        listener.onConsentFormLoaded();
    }

    public void show() {
        listener.onConsentFormOpened();
        ConsentStatus status = personalizedOption ? ConsentStatus.PERSONALIZED
                : nonPersonalizedOption ? ConsentStatus.NON_PERSONALIZED : ConsentStatus.UNKNOWN;
        listener.onConsentFormClosed(status, false);
    }

    public static final class Builder {
        private ConsentFormListener listener = new ConsentFormListener() {
        };
        private boolean personalizedOption;
        private boolean nonPersonalizedOption;

        public Builder(Context context, URL privacyPolicyUrl) {
        }

        public Builder withListener(ConsentFormListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder withPersonalizedAdsOption() {
            this.personalizedOption = true;
            return this;
        }

        public Builder withNonPersonalizedAdsOption() {
            this.nonPersonalizedOption = true;
            return this;
        }

        public ConsentForm build() {
            return new ConsentForm(this);
        }
    }
}
