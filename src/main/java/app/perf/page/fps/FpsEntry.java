/*
 * Launcher entry for the FPS page. It supplies an icon, a name and category 2. On click it starts
 * WrapperActivity with the extra "fragment_index" set to 8 for that activity to read.
 */
package app.perf.page.fps;

import android.content.Context;
import android.content.Intent;

import app.res.anim.DrawableIds;
import app.resource.StringIds;

import com.ixratia.devkit.ui.base.WrapperActivity;
import com.ixratia.devkit.ui.kit.ItemActionListener;

/**
 * FPSMonitoring
 */
public class FpsEntry implements ItemActionListener {

    @Override
    public int getIcon() {
        return DrawableIds.sz_fps;
    }

    @Override
    public int getName() {
        return StringIds.dev_kit_fps;
    }

    @Override
    public void onClick(Context context) {
        // Open the page
        Intent intent = new Intent(context, WrapperActivity.class);
        // NEW_TASK is required when starting an activity from a Context that may not be an
        // Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("fragment_index", 8);
        context.startActivity(intent);
    }

    @Override
    public int getCategory() {
        return 2;
    }

    /**
     * No setup is needed when the app starts.
     */
    @Override
    public void onAppInit(Context context) {
    }
}
