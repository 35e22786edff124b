/*
 * Robolectric checks of the helpers that the pages and the home screen share: starting a class by
 * name, the timed slide banner, the drawable cache, the tag-checking image target and the
 * parcelable audio item. Each test builds a plain Activity and drives one helper directly. Where a
 * helper acts after a delay, the test advances the main looper's shadow clock instead of sleeping.
 */
package com.mivorio.dev622020.app605572;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The shared parts the pages and the home screen rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    /** Started by name: a class that is no Activity. */
    public static class Runner {
        /**
         * Static so that, after startNamed returns, the test can read which activity the call
         * passed to runIntent. It is never reset between tests.
         */
        static Activity ranWith;

        public void runIntent(Activity activity) {
            ranWith = activity;
        }
    }

    @Test
    public void startNamedRunsANonActivityAndIgnoresAnUnknownName() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        // The name is resolved against this package, and a nested class is written with $. The
        // test expects startNamed to accept a class that is no Activity and call its runIntent
        // with the given activity.
        ActivityLauncher.startNamed(activity, "HelpersTest$Runner", "Runner");
        assertSame(activity, Runner.ranWith);

        ActivityLauncher.startNamed(activity, "NoSuchPage", "Nothing");
        // An unknown class name must neither throw nor start any activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** A banner that shows: it inflates the spinner layout. */
    static class ShownBanner extends SlideBanner {
        /**
         * Returning true here and from shouldShow lets show() go through, and the test asserts
         * that it returns true. The spinner layout is only an existing layout to inflate.
         */
        protected boolean bindView(Activity activity, View view) {
            return true;
        }

        protected int getLayoutId() {
            return R.layout.actionbar_indeterminate_progress;
        }

        protected boolean shouldShow() {
            return true;
        }
    }

    private static View showBanner(Activity activity, LayoutMode mode) {
        LinearLayout container = new LinearLayout(activity);
        activity.setContentView(container);
        // The banner must end up as the container's first child, which is the view the caller gets
        // back.
        assertTrue(new ShownBanner().show(activity, container, mode));
        return container.getChildAt(0);
    }

    @Test
    @Config(qualifiers = "large")
    public void bannerSlidesAwayAfterTwentySecondsOnALargeScreen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View down = showBanner(activity, LayoutMode.DOWN);
        View up = showBanner(activity, LayoutMode.UP);

        // At 19 seconds the 20-second delay has not passed, so the banner must still show. Two
        // more seconds, 21 in total, take it past the delay.
        shadowOf(activity.getMainLooper()).idleFor(Duration.ofSeconds(19));
        assertEquals(View.VISIBLE, down.getVisibility());
        shadowOf(activity.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, down.getVisibility());
        // The UP banner was shown at the same moment and must hide on the same schedule.
        assertEquals(View.GONE, up.getVisibility());
    }

    @Test
    public void bannerStaysOnANormalScreen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View banner = showBanner(activity, LayoutMode.DOWN);

        // 21 seconds would already have hidden a banner on a large screen. Still being VISIBLE
        // shows that no timer runs at normal size.
        shadowOf(activity.getMainLooper()).idleFor(Duration.ofSeconds(21));
        assertEquals(View.VISIBLE, banner.getVisibility());
    }

    @Test
    public void cacheGivesBackBitmapsAndDrawablesWithoutASize() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LruDrawableCache cache = new LruDrawableCache(activity);
        Bitmap bitmap = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);

        cache.put(0, new BitmapDrawable(activity.getResources(), bitmap));
        cache.put(1, new ColorDrawable(Color.RED));

        // A BitmapDrawable's own bitmap comes back unchanged. The ColorDrawable has no intrinsic
        // size, and the cache is expected to turn it into a bitmap 1 pixel wide.
        assertSame(bitmap, ((BitmapDrawable) cache.get(0)).getBitmap());
        assertTrue(cache.contains(1));
        assertEquals(1, ((BitmapDrawable) cache.get(1)).getBitmap().getWidth());
        // Index 2 was never put, so contains must say no.
        assertFalse(cache.contains(2));
    }

    @Test
    public void imageViewTargetIgnoresAViewTaggedSinceForAnotherIcon() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ImageView view = new ImageView(activity);
        Drawable drawable = new ColorDrawable(Color.BLUE);
        // The tag holds the icon index the view currently wants. The target for index 3 finds 5
        // there and must leave the view empty. The target for 5 matches and sets the drawable.
        view.setTag(5);

        new ImageViewTarget(view, 3).onDrawableReady(drawable);
        assertNull(view.getDrawable());

        new ImageViewTarget(view, 5).onDrawableReady(drawable);
        assertSame(drawable, view.getDrawable());
    }

    @Test
    public void audioItemPassesThroughAParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(new AudioItem((byte) 0), 0);
        // Rewinding to position 0 lets the item be read back. Only a non-null result from its
        // CREATOR is checked, not its fields.
        parcel.setDataPosition(0);

        assertNotNull((AudioItem) parcel.readParcelable(AudioItem.class.getClassLoader()));
        parcel.recycle();
    }
}
