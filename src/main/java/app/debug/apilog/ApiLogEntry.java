/*
 * Describes the API-log tile for the devkit's KitItem list: category 1, a name string and an icon.
 * A click starts WrapperActivity in a new task with fragment_index 14, and onAppInit does no
 * startup work.
 */
package app.debug.apilog;

import android.content.Context;
import android.content.Intent;

import app.res.anim.DrawableIds;
import app.res.anim.StringIds;

import com.ixratia.devkit.ui.base.WrapperActivity;
import com.ixratia.devkit.ui.kit.KitItem;

/**
 * 接口日志入口
 */
public class ApiLogEntry implements KitItem {

    @Override
    public int getCategory() {
        return 1;
    }

    @Override
    public int getName() {
        return StringIds.dev_kit_api_log;
    }

    @Override
    public int getIcon() {
        return DrawableIds.sz_log;
    }

    @Override
    public void onClick(Context context) {
        Intent intent = new Intent(context, WrapperActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("fragment_index", 14);
        context.startActivity(intent);
    }

    @Override
    public void onAppInit(Context context) {

    }
}
