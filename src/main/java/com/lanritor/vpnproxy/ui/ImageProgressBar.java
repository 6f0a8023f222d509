/*
 * Draws a loading bar as the view background, a layer drawable whose second layer is a clip
 * drawable. That layer's level, 0 to 10000, is the shown progress. setProgress takes a percent,
 * scales it by 100 and hands it to showPagePreloader, which stores the target and runs one
 * smoothing step. Each step moves the level a thirtieth of the remaining distance and posts a
 * UiDispatchRunnable 30 ms later. completePagePreloader fills the bar, and hidePagePreloader
 * clears pending posts and empties it. Below API 21, init and setProgress return at once.
 */
package com.lanritor.vpnproxy.ui;

import android.content.Context;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.lanritor.vpnproxy.R;

import androidx.core.content.ContextCompat;

import app.dispatch.SuccessTransactionRunnable;
import app.dispatch.UiDispatchRunnable;

public class ImageProgressBar extends AppCompatImageView {

    /**
     * Clip layer of the background; its level is the progress in units of 1/100 percent.
     */
    private ClipDrawable barValue;
    /**
     * Target level the smoothing steps move toward, already scaled to 0..10000.
     */
    private int toProggress = 0;
    /**
     * A Handler built with no looper argument posts to the looper of the thread that creates the
     * view.
     */
    private Handler progressBarPageLoadingHandler = new Handler();

    //Normal
    public ImageProgressBar(Context context) {
        super(context);
        init(context);
    }

    //Xml
    public ImageProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    //Customized
    public ImageProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public static void advanceLoadingProgress(ImageProgressBar bar) {
        bar.incrementLoadingProgress();
    }

    public void completePagePreloader() {
        // Pending steps are dropped first, so a late step cannot overwrite the full level set
        // next.
        progressBarPageLoadingHandler.removeCallbacksAndMessages(null);
        setValue(10000);
        toProggress = 0;
        progressBarPageLoadingHandler.postDelayed(new SuccessTransactionRunnable(this, 2), 300);
    }

    public static void dismissPagePreloader(ImageProgressBar bar) {
        bar.hidePagePreloader();
    }

    private int getValue() {
        return barValue.getLevel();
    }

    private void hidePagePreloader() {
        progressBarPageLoadingHandler.removeCallbacksAndMessages(null);
        setValue(0);
    }

    private void incrementLoadingProgress() {
        //Smoothing
        int splitCount = 30;
        // Example: target 5000 and level 2000 give (5000 - 2000) / 30 = 100, so the level becomes
        // 2100.
        int increment = (toProggress - getValue()) / splitCount;
        setValue(getValue() + increment);
        // Stepping ends when the remaining distance is under 30 units, so the step rounds to 0, or
        // when one more step would reach the target.
        if (increment == 0 || (getValue() + increment) >= toProggress) { //Finished
            progressBarPageLoadingHandler.removeCallbacksAndMessages(null);
            return;
        }
        progressBarPageLoadingHandler.postDelayed(new UiDispatchRunnable(this, 1), 30);
    }

    private synchronized void setValue(int value) {
        barValue.setLevel(value);
        drawableStateChanged();
    }

    private void showPagePreloader(int toProggress) {
        this.toProggress = toProggress;
        incrementLoadingProgress();
    }

    public void init(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return;

        LayerDrawable loading = (LayerDrawable) ContextCompat.getDrawable(context, R.drawable.loading_text_bar);
        if (loading == null) return;
        setBackground(loading);
        // Layer index 1 is taken to be the clip layer, and the cast fails if the drawable differs.
        barValue = (ClipDrawable) loading.getDrawable(1);
        setProgress(this.toProggress);

    }

    public void setProgress(int progressValue) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return;
        // Dividing the level by 100 gives the current percent; e.g. level 7000 with a request of
        // 40 resets to 0, so the bar climbs again from empty.
        if (getValue() / 100 > progressValue) {
            setValue(0);
        }
        showPagePreloader(progressValue * 100);
    }

    public void showPagePreloaderV2() {
        // Sets level 100, that is 1 percent, at once with no smoothing step.
        setValue(100);
    }
}
