/*
 * Clips the image to a circle centred in the view, with a radius of half the smaller side, before
 * the normal image drawing. For example, a 200 by 100 view gets a circle of radius 50 centred at
 * (100, 50).
 */
package com.welnezo.android;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView that draws its image clipped to the largest circle fitting the view.
 */
public class RoundedImageView extends AppCompatImageView {

    private final Path mClipPath = new Path();

    public RoundedImageView(Context context) {
        super(context);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        // The path is reset and rebuilt on each draw, so size changes are picked up without
        // allocating a new Path.
        mClipPath.reset();
        mClipPath.addCircle(getWidth() / 2f, getHeight() / 2f, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
