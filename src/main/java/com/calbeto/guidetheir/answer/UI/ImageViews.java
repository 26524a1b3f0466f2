/*
 * An AppCompatImageView that, when inflated from layout XML, hands its touch events to an
 * ImageTouchListener built around itself.
 */
package com.calbeto.guidetheir.answer.UI;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import q5.ImageTouchListener;

public class ImageViews extends AppCompatImageView {
    public ImageViews(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        initTouchListener();
    }

    public final void initTouchListener() {
        setOnTouchListener(new ImageTouchListener(this));
    }
}
