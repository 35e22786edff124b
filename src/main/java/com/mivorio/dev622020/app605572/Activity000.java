/*
 * Builds the home list once at creation from two parallel string arrays, titles and class names,
 * inflating one row per title. Each row and its icon view are tagged with the row index. The icon
 * is requested from an IconLoader backed by an LruDrawableCache. A tap reads the index back and
 * starts the matching class through ActivityLauncher.startNamed. The loader's icons are recycled
 * when the activity is destroyed.
 */
package com.mivorio.dev622020.app605572;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The home screen: one entry per page, each with its title and its icon from the
 * activity_000_icons array. A tap opens the page.
 */
public class Activity000 extends Activity implements View.OnClickListener {

    IconLoader iconLoader;
    private String[] titles;
    private String[] classNames;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_000);
        this.iconLoader = new IconLoader(new LruDrawableCache(this), this);
        this.titles = getResources().getStringArray(R.array.activity_000_titles);
        this.classNames = getResources().getStringArray(R.array.activity_000_classes);
        LinearLayout entries = (LinearLayout) findViewById(R.id.entries);
        for (int i = 0; i < this.titles.length; i++) {
            View entry = getLayoutInflater().inflate(R.layout.activity_000_entry, entries, false);
            ((TextView) entry.findViewById(R.id.title)).setText(this.titles[i]);
            ImageView icon = (ImageView) entry.findViewById(R.id.icon);
            icon.setTag(i);
            this.iconLoader.requestIcon(i, new ImageViewTarget(icon, i));
            entry.setTag(i);
            entry.setOnClickListener(this);
            entries.addView(entry);
        }
    }

    public void onClick(View entry) {
        // The tag set at creation indexes both arrays, so classNames needs an entry for every
        // title or the tap throws ArrayIndexOutOfBoundsException.
        int position = (Integer) entry.getTag();
        ActivityLauncher.startNamed(this, this.classNames[position], this.titles[position]);
    }

    @Override
    protected void onDestroy() {
        this.iconLoader.recycleIcons();
        super.onDestroy();
    }
}
