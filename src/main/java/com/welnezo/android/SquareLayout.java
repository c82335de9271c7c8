/*
 * A LinearLayout that measures itself as a square whose side is the smaller of the width and
 * height sizes offered by the parent.
 */
package com.welnezo.android;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class SquareLayout extends LinearLayout {

    public SquareLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public SquareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareLayout(Context context) {
        super(context);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are measured with the width spec for both dimensions, so they lay out against a
        // square of the offered width.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        // Only the spec sizes are compared, not their modes. For example, an offer of 400 by 300
        // gives a 300 by 300 view.
        int size=Math.min(width,height);
        setMeasuredDimension(size, size);
    }
}
