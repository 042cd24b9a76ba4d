/*
 * Debug screen that lists crash log files newest first and shows each row's crash time, taken from
 * the file name, and its stack trace text. initViews fetches the file paths once, reverses them
 * and feeds them into an ArrayAdapter. getView resolves each path only when its row is bound, and
 * blanks rows whose file is gone or whose name gives no time.
 */
package com.renbeto.component.bizbase.debug.crashlog;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import app.file.CrashLogUtils;
import app.util.NumberUtils;

import com.sz.ucar.commonsdk.commonlib.application.BaseApplication;
import com.renbeto.component.base.activity.BaseHeaderFragmentActivity;
import com.renbeto.component.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class LogActivity extends BaseHeaderFragmentActivity implements View.OnClickListener {


    /**
     * Needs no extras, because the screen gets its whole list from CrashLogUtils.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, LogActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onPageCreated(Context context) {

        setTitle("查看崩溃日志");
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.biz_activity_debug_showlog;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void initViews() {
        ListView listView = findViewById(R.id.list);
        // Resource id 0 is passed because getView inflates its own row layout and never uses
        // ArrayAdapter's default view.
        LogAdapter adapter = new LogAdapter(this, 0);
        listView.setAdapter(adapter);
        ArrayList<String> files = CrashLogUtils.getCrashLogFiles(BaseApplication.getInstance());
        ArrayList<String> newFiles = new ArrayList<>();
        // newest log first
        for (int i = 0; i < files.size(); i++) {
            // Index i maps to size-1-i; with three files it adds indexes 2, 1, 0 in that order.
            newFiles.add(files.get(files.size() - i - 1));
        }
        adapter.addItems(newFiles);

    }

    private class LogAdapter extends ArrayAdapter<String> {

        /**
         * Adds one item at a time, and each ArrayAdapter add notifies the list by default.
         */
        public synchronized void addItems(ArrayList<String> list) {
            for (String string : list) {
                add(string);
            }
        }

        public LogAdapter(Context context, int resource) {
            super(context, resource);

        }

        /**
         * Reuses recycled rows through ViewHolder. Rows whose file no longer exists are returned
         * with empty text.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = View.inflate(LogActivity.this.context, R.layout.biz_list_item_crash_log_adapter, null);
                holder = new ViewHolder();
                holder.timeView = convertView.findViewById(R.id.time);
                holder.contentView = convertView.findViewById(R.id.content);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            String item = getItem(position);
            // Existence is checked on every bind, so a log deleted after the list was built shows
            // as an empty row.
            File file = new File(item);
            if (file.exists()) {

                String path = item;
                String time = "";
                // the file name before "_tag_up" is the crash timestamp
                if (path.contains("_tag_up")) {
                    try {
                        // Example: ".../logs/123_tag_up.txt" is cut to ".../logs/123", then
                        // everything up to the last separator is dropped, leaving "123", which is
                        // read as milliseconds since the epoch.
                        time = path.substring(0, path.indexOf("_tag_up"));
                        time = time.substring(time.lastIndexOf(File.separator) + 1, time.length());
                        Date date = new Date(NumberUtils.parseLong(time));
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS");
                        time = format.format(date);
                    } catch (StringIndexOutOfBoundsException e) {
                        e.printStackTrace();
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                // Both branches set the text explicitly so a recycled row never keeps the previous
                // item's values.
                if (!TextUtils.isEmpty(time)) {
                    holder.timeView.setText(time);
                } else {
                    holder.timeView.setText("");
                }


                String content = CrashLogUtils.getStackTraceString(file);
                if (!TextUtils.isEmpty(content)) {
                    holder.contentView.setText(content);
                } else {
                    holder.contentView.setText("");
                }
            } else {
                // Same reason for a missing file: clear both views so recycled content does not
                // leak into this row.
                holder.timeView.setText("");
                holder.contentView.setText("");
            }

            return convertView;
        }


        /**
         * Caches the two text views per row so recycled rows skip findViewById.
         */
        class ViewHolder {
            public TextView timeView;
            public TextView contentView;
        }
    }


}
