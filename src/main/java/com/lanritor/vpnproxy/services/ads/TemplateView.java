/*
 * Built from XML through the (Context, AttributeSet) constructor. setNativeAd copies the headline,
 * body and call-to-action text into the template before handing the object to the ad view.
 */
package com.lanritor.vpnproxy.services.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.lanritor.vpnproxy.databinding.NativeAdTemplateViewBinding;

import p5.b_2;

/**
 * Native ad template: inflates native_ad_template_view into itself and fills it from the native ad
 * given to setNativeAd.
 */
public final class TemplateView extends FrameLayout {
    private final NativeAdTemplateViewBinding binding;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The two-argument inflate uses this view as parent, so the template's views end up inside
        // it.
        binding = NativeAdTemplateViewBinding.inflate(LayoutInflater.from(context), this);
    }

    public void setNativeAd(b_2 nativeAd) {
        binding.primary.setText(nativeAd.getHeadline());
        binding.body.setText(nativeAd.getBody());
        binding.cta.setText(nativeAd.getCallToAction());
        binding.nativeAdView.setNativeAd(nativeAd);
    }
}
