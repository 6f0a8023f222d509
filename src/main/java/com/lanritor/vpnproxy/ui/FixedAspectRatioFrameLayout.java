/*
 * Holds a frame layout at a fixed width-to-height ratio, read from styled attributes with defaults
 * of 4 by 3. onMeasure starts from the offered width and derives the height from the ratio. If
 * that height is larger than a nonzero offered height, it derives the width from the height
 * instead. Both sizes then go to the superclass as exact sizes. The two setters store a ratio part
 * and request a new layout.
 */
package com.lanritor.vpnproxy.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.lanritor.vpnproxy.R;

public final class FixedAspectRatioFrameLayout extends FrameLayout {
    private int aspectRatioWidth;
    private int aspectRatioHeight;

    public FixedAspectRatioFrameLayout(Context context) {
        super(context);
        init(context, null);
    }

    public FixedAspectRatioFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public FixedAspectRatioFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FixedAspectRatioFrameLayout);
        // Attribute index 1 is the width ratio, index 0 the height ratio
        setAspectRatioWidth(a.getInt(1, 4));
        setAspectRatioHeight(a.getInt(0, 3));
        // The TypedArray must be released once both values are read, so it is recycled before any
        // further work.
        a.recycle();
        // Outline clipping only exists from API 21, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setClipToOutline(true);
        }
    }

    public int getAspectRatioWidth() {
        return aspectRatioWidth;
    }

    public int getAspectRatioHeight() {
        return aspectRatioHeight;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int originalWidth = MeasureSpec.getSize(widthMeasureSpec);
        int originalHeight = MeasureSpec.getSize(heightMeasureSpec);

        int calculatedWidth = originalWidth;
        // Example: offered width 400 with ratio 4:3 gives 400 * 3 / 4 = 300; integer division
        // drops any remainder.
        int calculatedHeight = originalWidth * aspectRatioHeight / aspectRatioWidth;

        // A size of 0 means no usable height limit, so only a positive offered height can shrink
        // the result; e.g. height 200 against 300 gives width 200 * 4 / 3 = 266 and height 200.
        if (originalHeight > 0 && calculatedHeight > originalHeight) {
            calculatedWidth = originalHeight * aspectRatioWidth / aspectRatioHeight;
            calculatedHeight = originalHeight;
        }

        super.onMeasure(
                MeasureSpec.makeMeasureSpec(calculatedWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(calculatedHeight, MeasureSpec.EXACTLY)
        );
    }

    public void setAspectRatioWidth(int aspectRatioWidth) {
        this.aspectRatioWidth = aspectRatioWidth;
        // Requesting layout makes the next onMeasure use the new ratio part; init calls this
        // setter and the next one in turn while reading attributes.
        refreshDrawableState();
        requestLayout();
    }

    public void setAspectRatioHeight(int aspectRatioHeight) {
        this.aspectRatioHeight = aspectRatioHeight;
        refreshDrawableState();
        requestLayout();
    }
}
