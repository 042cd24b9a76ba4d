/*
 * Binds rows of the api_log cursor into list items and opens a detail screen on tap. newView
 * inflates each row once and stores its three TextViews in a ViewHolder tag, which bindView reads
 * back whenever the row is reused. bindView reads the row's columns and turns the millisecond
 * update_time into a readable date. It then installs a click listener that starts WrapperActivity
 * with fragment_index 16 and the same bundle keys ApiDetailFragment reads.
 */
package app.debug.apilog;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.TextView;
import android.widget.Toast;

import app.res.anim.Layout;
import app.res.anim.ViewIds;

import com.ixratia.devkit.ui.base.WrapperActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ApiLogAdapter extends CursorAdapter {

    public ApiLogAdapter(Context context, Cursor c, boolean autoRequery) {
        super(context, c, autoRequery);
    }

    @Override
    public void bindView(View view, final Context context, Cursor cursor) {
        final ViewHolder holder = (ViewHolder) view.getTag();

        // getColumnIndex gives -1 for an absent column, so the cursor must carry every column
        // named here, as the api_log table does.
        final String url = cursor.getString(cursor.getColumnIndex("url"));
        String updateTime = cursor.getString(cursor.getColumnIndex("update_time"));
        final String request = cursor.getString(cursor.getColumnIndex("request"));
        final String response = cursor.getString(cursor.getColumnIndex("response"));
        cursor.getString(cursor.getColumnIndex("package_name"));
        final String baseUrl = cursor.getString(cursor.getColumnIndex("base_url"));

        holder.urlView.setText(url);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The column holds epoch milliseconds as text: "0" prints as the epoch instant in the
        // device time zone, and null or non-numeric text makes parseLong throw.
        final String time = sdf.format(new Date(Long.parseLong(updateTime)));
        holder.timeView.setText(time);
        holder.baseUrlView.setText(baseUrl);

        // A fresh listener is set on each bind because a recycled view would otherwise keep an
        // older row's values.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(context, url, Toast.LENGTH_SHORT).show();

                Intent intent = new Intent(context, WrapperActivity.class);
                // Needed because the adapter's context need not be an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                Bundle bundle = new Bundle();
                bundle.putString("url", url);
                bundle.putString("time", time);
                bundle.putString("request", request);
                bundle.putString("response", response);
                bundle.putString("baseUrl", baseUrl);
                intent.putExtras(bundle);
                intent.putExtra("fragment_index", 16);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        ViewHolder holder = new ViewHolder();
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(Layout.api_info_item, parent, false);
        holder.urlView = view.findViewById(ViewIds.api_log_url_tv);
        holder.timeView = view.findViewById(ViewIds.api_log_time_tv);
        holder.baseUrlView = view.findViewById(ViewIds.api_log_base_url_tv);
        view.setTag(holder);
        return view;
    }

    class ViewHolder {
        TextView urlView;
        TextView timeView;
        TextView baseUrlView;
    }
}
