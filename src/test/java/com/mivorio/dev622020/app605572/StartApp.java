/*
 * Launches the app the way HomeScreenTest does, then prints the number of home entries and, for
 * each one, its title and whether its icon loaded. It asserts nothing, so it fails only if the
 * launch or a view lookup throws.
 */
package com.mivorio.dev622020.app605572;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in Robolectric as the launcher does and prints its home screen. Not one of the
 * tests: the README's start command runs it by name.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Activity000 home = HomeScreenTest.launch();
        LinearLayout entries = (LinearLayout) home.findViewById(R.id.entries);
        System.out.println("Home screen: " + entries.getChildCount() + " entries");
        for (int i = 0; i < entries.getChildCount(); i++) {
            CharSequence title = ((TextView) entries.getChildAt(i).findViewById(R.id.title)).getText();
            // An entry counts as having an icon once its ImageView holds any drawable.
            boolean icon = ((ImageView) entries.getChildAt(i).findViewById(R.id.icon)).getDrawable() != null;
            System.out.println("  " + title + (icon ? "  [icon]" : "  [no icon]"));
        }
    }
}
