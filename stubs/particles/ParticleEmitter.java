// Stand-in for the particle library (com.plattysoft.leonids, not served): a small emitter that
// throws image particles from a view over the activity's content and removes them at the end.
package particles;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import modifiers.ParticleModifier;

public final class ParticleEmitter {
    /** Particles thrown by one emit. */
    public static final int COUNT = 8;
    /** Milliseconds between two steps of a particle. */
    private static final long FRAME = 16;

    private final Activity activity;
    private final int drawable;
    private final long lifetime;
    private final List<ParticleModifier> modifiers = new ArrayList<>();
    private final Random random = new Random();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private float minSpeedX, maxSpeedX, minSpeedY, maxSpeedY;
    private boolean rotate, scale;

    public ParticleEmitter(Activity activity, int drawable, long lifetime) {
        this.activity = activity;
        this.drawable = drawable;
        this.lifetime = lifetime;
    }

    /** Speeds in dp per millisecond along x and y; each particle takes one at random in each range. */
    public void setSpeedRange(float minX, float maxX, float minY, float maxY) {
        minSpeedX = minX;
        maxSpeedX = maxX;
        minSpeedY = minY;
        maxSpeedY = maxY;
    }

    /** Each particle starts at a random rotation. */
    public void prepare() {
        rotate = true;
    }

    /** Each particle gets a random scale. */
    public void configure() {
        scale = true;
    }

    public void addModifier(ParticleModifier modifier) {
        modifiers.add(modifier);
    }

    /** Throws the particles from the centre of the view; they are removed when their life ends. */
    public void emit(View from) {
        final ViewGroup parent = activity.findViewById(android.R.id.content);
        int[] origin = new int[2];
        int[] base = new int[2];
        from.getLocationInWindow(origin);
        parent.getLocationInWindow(base);
        final float density = activity.getResources().getDisplayMetrics().density;
        final float x0 = origin[0] - base[0] + from.getWidth() / 2f;
        final float y0 = origin[1] - base[1] + from.getHeight() / 2f;
        for (int i = 0; i < COUNT; i++) {
            final ImageView particle = new ImageView(activity);
            particle.setImageResource(drawable);
            parent.addView(particle, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            if (rotate) {
                particle.setRotation(random.nextFloat() * 360f);
            }
            if (scale) {
                float s = 0.5f + random.nextFloat() / 2f;
                particle.setScaleX(s);
                particle.setScaleY(s);
            }
            final float vx = pick(minSpeedX, maxSpeedX) * density;
            final float vy = pick(minSpeedY, maxSpeedY) * density;
            final long born = SystemClock.uptimeMillis();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    long age = Math.min(lifetime, SystemClock.uptimeMillis() - born);
                    particle.setTranslationX(x0 + vx * age);
                    particle.setTranslationY(y0 + vy * age);
                    long start = 0;
                    for (ParticleModifier modifier : modifiers) {
                        start = modifier.apply(particle, age, start, lifetime);
                    }
                    if (age < lifetime) {
                        handler.postDelayed(this, FRAME);
                    } else {
                        parent.removeView(particle);
                    }
                }
            });
        }
    }

    private float pick(float a, float b) {
        return a + random.nextFloat() * (b - a);
    }
}
