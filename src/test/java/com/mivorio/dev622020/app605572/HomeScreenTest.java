/*
 * Launches the home screen the way the manifest's launcher entry does and checks its entries,
 * their titles and icons, and the page each entry opens. It also drives the icon loader on its
 * own, through a counting cache, to separate fresh loads from cache hits. The launch helper is
 * shared with StartApp.
 */
package com.mivorio.dev622020.app605572;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The home screen as the manifest launches it, and the icon loader behind it.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    /**
     * Looks up the launcher activity through the package manager instead of naming it, so the cast
     * fails if the manifest launches anything but Activity000. It then joins the icon loader's
     * thread and idles the main looper. Icons reach their views there, so without both steps they
     * may not be set yet.
     */
    static Activity000 launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> start = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        Activity000 home = (Activity000) Robolectric.buildActivity(start, launcher).setup().get();
        home.iconLoader.thread.join();
        ShadowLooper.idleMainLooper();
        return home;
    }

    @Test
    public void showsEveryPageWithItsTitleAndIcon() throws Exception {
        Activity000 home = launch();
        PackageManager packageManager = home.getPackageManager();
        String[] pages = home.getResources().getStringArray(R.array.activity_000_classes);
        LinearLayout entries = (LinearLayout) home.findViewById(R.id.entries);

        // One entry per class name in activity_000_classes, in array order, so entry i is checked
        // against array item i.
        assertEquals(12, entries.getChildCount());
        for (int i = 0; i < pages.length; i++) {
            // Array items are class names relative to the package, so the package name and a dot
            // are prefixed.
            ComponentName page = new ComponentName(home, home.getPackageName() + "." + pages[i]);
            CharSequence label = packageManager.getActivityInfo(page, 0).loadLabel(packageManager);
            assertEquals(label, ((TextView) entries.getChildAt(i).findViewById(R.id.title)).getText());
            assertNotNull(((ImageView) entries.getChildAt(i).findViewById(R.id.icon)).getDrawable());
        }
    }

    @Test
    public void tappingAnEntryOpensItsPage() throws Exception {
        Activity000 home = launch();
        LinearLayout entries = (LinearLayout) home.findViewById(R.id.entries);

        // Entry 4 is the fifth array item, which is expected to be Custompage394765.
        entries.getChildAt(4).performClick();

        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(Custompage394765.class.getName(), opened.getComponent().getClassName());
        // Masking keeps only the CLEAR_TOP bit, so the check holds whatever other flags are set.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, opened.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    @Test
    public void loaderServesRepeatsFromTheCacheAndSkipsIndicesPastTheArray() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        final LruDrawableCache lru = new LruDrawableCache(context);
        final List<Integer> stored = new ArrayList<>();
        // Wraps the real LRU cache and records every put, so a repeat served from the cache shows
        // up as a delivery without a store.
        DrawableCache cache = new DrawableCache() {
            public Drawable get(int i) {
                return lru.get(i);
            }

            public void put(int i, Drawable drawable) {
                stored.add(i);
                lru.put(i, drawable);
            }

            public boolean contains(int i) {
                return lru.contains(i);
            }
        };
        IconLoader loader = new IconLoader(cache, context);
        List<Integer> delivered = new ArrayList<>();

        // Trace: 0 loads, is stored and delivered. 99 is past the icon array, so nothing is
        // delivered or stored. 1 loads and is stored. The second 0 comes from the cache: it is
        // delivered but not stored again. That gives delivered 0,1,0 and stored 0,1.
        for (int index : new int[] {0, 99, 1, 0}) {
            loader.requestIcon(index, drawable -> delivered.add(index));
        }
        // Loading runs on the loader's thread and callbacks run on the main looper, so both must
        // be drained before asserting.
        loader.thread.join();
        ShadowLooper.idleMainLooper();

        assertEquals(Arrays.asList(0, 1, 0), delivered);
        assertEquals(Arrays.asList(0, 1), stored);
    }
}
