package com.calbeto.guidetheir.answer.UI;

import android.content.Context;
import android.util.AttributeSet;

import j.m_2;

import q5.ImageTouchListener;

/**
 * Image view whose touches ImageTouchListener handles from construction onward.
 */
public class ImageViews extends m_2 {
    public ImageViews(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        initTouchListener();
    }

    public final void initTouchListener() {
        setOnTouchListener(new ImageTouchListener(this));
    }
}
