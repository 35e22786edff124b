/*
 * Static helpers each page calls around its action bar; they keep no state of their own.
 * resolveActionBarStyle reads a flag value from resources that the page later hands to
 * applyActionBarStyle or restoreActionBarStyle. inflateActionBarMenu fills the menu, and
 * handleActionBarItem claims only the Home item, so the page falls back to its own handling for
 * anything else.
 */
package com.mivorio.dev622020.app605572;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

/**
 * The pages' action bar. Its style is the bar's display options, read from a resource once and
 * set again each time a page starts; its menu is the app-wide one, whose only item is Home.
 */
public final class ActionBarHelper {

    /**
     * The value goes unchanged to setDisplayOptions, so the resource must hold the combined
     * ActionBar display-option bits.
     */
    public static int resolveActionBarStyle(Context context) {
        return context.getResources().getInteger(R.integer.action_bar_display_options);
    }

    /**
     * A null icon keeps the bar's own.
     */
    public static void configureActionBar(ActionBar actionBar, boolean homeAsUp, Drawable icon) {
        actionBar.setDisplayHomeAsUpEnabled(homeAsUp);
        if (icon != null) {
            actionBar.setIcon(icon);
        }
    }

    public static void applyActionBarStyle(Activity activity, ActionBar actionBar, int style) {
        actionBar.setDisplayOptions(style);
    }

    public static void inflateActionBarMenu(MenuInflater inflater, Menu menu) {
        inflater.inflate(R.menu.actionbar_menu, menu);
    }

    /**
     * Home goes back to the home screen; any other item is left to the caller.
     */
    public static boolean handleActionBarItem(Activity activity, MenuItem item) {
        if (item.getItemId() != R.id.menu_home) {
            return false;
        }
        Intent intent = new Intent(activity, Activity000.class);
        // With CLEAR_TOP, if a home screen is already in the task, the activities above it are
        // removed instead of a second copy being stacked on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ActivityLauncher.start(activity, intent);
        return true;
    }

    /**
     * A page without an action bar is left alone.
     */
    public static void restoreActionBarStyle(ActionBar actionBar, int style) {
        if (actionBar != null) {
            actionBar.setDisplayOptions(style);
        }
    }
}
