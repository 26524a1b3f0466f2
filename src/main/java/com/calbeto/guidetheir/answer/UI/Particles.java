/*
 * Draws eight star icons that drift up the view, each faded by its own alpha and rotated by its
 * height, driven by a TimeAnimator while the view is attached. onSizeChanged creates the particles
 * at random spots below the bottom edge. Each animator tick moves them up by speed times elapsed
 * seconds, recycles any that have passed the top, and invalidates so onDraw paints them. The array
 * entries are null until the first size change, and on KitKat and above a tick is skipped until
 * the view is laid out.
 */
package com.calbeto.guidetheir.answer.UI;

import android.animation.TimeAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.calbeto.guidetheir.answer.R;

import java.util.Random;

public class Particles extends View {
    public final Particle[] particles = new Particle[8];
    /**
     * The fixed seed 10 gives the same sequence of sizes and positions on each run.
     */
    public final Random random = new Random(10);
    public Drawable icon;
    public TimeAnimator animator;
    public float iconRadius;
    public float speedScale;

    public Particles(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIcon(R.drawable.stars);
        // Half the larger intrinsic side; for example, a 40 by 30 drawable gives a radius of 20.
        iconRadius = Math.max(icon.getIntrinsicWidth(), icon.getIntrinsicHeight()) / 2f;
        float expectSpeed = 180f;
        // 180 dp per second converted to pixels: at density 2 this is 360 px/s, which
        // resetParticle then scales by each particle's alpha and scale.
        speedScale = expectSpeed * getResources().getDisplayMetrics().density;
    }

    public static void updateParticles(Particles screen, float deltaMs) {
        // Converts the tick to seconds: a 16 ms tick is 0.016 s, so a particle moving at 100 px/s
        // rises 1.6 px.
        float deltaSeconds = deltaMs / 1000;
        int w = screen.getWidth();
        int h = screen.getHeight();
        for (final Particle particle : screen.particles) {
            particle.y -= particle.speed * deltaSeconds;
            // A particle is recycled only once its whole scaled icon lies above the top edge.
            if (particle.y + particle.scale * screen.iconRadius < 0) {
                screen.resetParticle(particle, w, h);
            }
        }
    }

    public final void resetParticle(Particle p, int w, int h) {
        // Scale falls in [0.4, 0.9) and alpha in [0.2, 0.95), and speed is speedScale times alpha
        // times scale, so bigger, brighter stars rise faster. For example, with speedScale 360,
        // scale 0.5 and a random 0.5, alpha is 0.25 + 0.25 = 0.5 and speed is 360 × 0.5 × 0.5 = 90
        // px/s.
        p.scale = random.nextFloat() * 0.5f + 0.4f;
        p.x = random.nextFloat() * w;
        p.y = h + p.scale * iconRadius;
        // Adding up to a quarter of the height below the edge staggers when recycled particles
        // come into view.
        p.y += random.nextFloat() * h / 4;
        p.alpha = (0.5f * p.scale + random.nextFloat() * 0.5f);
        p.speed = speedScale * p.alpha * p.scale;
    }

    public void pauseAnimator() {
        if (animator != null && animator.isRunning()) {
            // TimeAnimator.pause exists only from API 19, so on older versions the animator keeps
            // running.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                animator.pause();
            }
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        animator = new TimeAnimator();
        animator.setTimeListener(new TimeAnimator.TimeListener() {
            @Override
            public void onTimeUpdate(TimeAnimator animation, long totalTime,
                                     long deltaTime) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && !isLaidOut()) {
                    return;
                }
                updateParticles(Particles.this, deltaTime);
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling and removing the listeners stops ticks from calling into a detached view.
        // onAttachedToWindow builds a fresh animator, so the field is non-null only while the view
        // is attached.
        animator.cancel();
        animator.setTimeListener(null);
        animator.removeAllListeners();
        animator = null;
    }

    @Override
    public void onDraw(Canvas c) {
        int height = getHeight();
        for (final Particle particle : particles) {
            float radius = iconRadius * particle.scale;
            // Skips particles that are fully off-screen, such as those still waiting below the
            // bottom edge.
            if (particle.y + radius < 0 || particle.y - radius > height) {
                continue;
            }
            // Saving and restoring keeps each particle's translate and rotate from carrying over
            // to the next one.
            int count = c.save();
            c.translate(particle.x, particle.y);
            // The angle is the icon's bottom as a fraction of the view height: with y + radius at
            // half the height it is 180°, so stars turn as they rise.
            c.rotate((particle.y + radius) / height * 360f);
            int r = Math.round(radius);
            icon.setBounds(-r, -r, r, r);
            // Alpha maps to the 0–255 range, so 0.5 becomes 128.
            icon.setAlpha(Math.round(255f * particle.alpha));
            icon.draw(c);
            c.restoreToCount(count);
        }
    }


    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        for (int i = 0; i < particles.length; ++i) {
            Particle p = new Particle();
            resetParticle(p, w, h);
            this.particles[i] = p;
        }
    }

    public void setIcon(int res) {
        icon = ContextCompat.getDrawable(getContext(), res);
    }

    public static class Particle {
        public float scale;
        public float alpha;
        public float x;
        public float y;
        public float speed;
    }
}
