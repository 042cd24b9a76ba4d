/*
 * Lists the stored API calls and holds the log-upload switch. onViewCreated queries ApiLogStore
 * once, gives the cursor to ApiLogAdapter and hides the test-insert view. It also writes each
 * checkbox change to the "log_upload_switch" preference that ApiMonitor.init sets to true.
 * onDestroyView owns the cursor: it trims the store when that cursor held 1000 or more rows, then
 * closes it.
 */
package app.debug.apilog;

import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.anim.Layout;
import app.res.anim.StringIds;
import app.res.anim.ViewIds;
import app.debug.util.ApiLogStore;
import app.debug.util.PrefUtils;

import com.ixratia.devkit.ui.base.BaseFragment;
import com.ixratia.devkit.ui.widget.HeaderView;

public class ApiLogFragment extends BaseFragment {

    private HeaderView header;

    private ListView listView;

    private ApiLogAdapter adapter;

    /**
     * Opened in onViewCreated and closed in onDestroyView; nothing else in this class closes it.
     */
    private Cursor cursor;

    @Override
    protected int getLayoutId() {
        return Layout.fragment_api_info_layout;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (cursor != null) {
            // 记录数达到1000时进行清理
            int count = cursor.getCount();
            if (count >= 1000) {
                // Passes half the count, so 1200 rows give 600, while 999 rows skip the trim.
                ApiLogStore.trim(getActivity(), count / 2);
            }
            cursor.close();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        header = (HeaderView) findView(ViewIds.api_header_view);
        header.setTitle(StringIds.dev_kit_api_log);
        header.setListener(new HeaderView.OnHeaderListener() {
            @Override
            public void onBack() {
                finish();
            }
        });

        listView = (ListView) findView(ViewIds.api_log_info_list_view);

        cursor = ApiLogStore.query(getActivity());

        // With autoRequery false the list does not refresh as new calls are saved; new rows show
        // up once the view is created again.
        adapter = new ApiLogAdapter(getActivity(), cursor, false);

        listView.setAdapter(adapter);

        findView(ViewIds.test_insert).setVisibility(View.GONE);

        CheckBox checkBox = (CheckBox) findView(ViewIds.upload_server_cb);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Toast.makeText(getActivity(), isChecked ? "log上传已开启" : "log上传已关闭", Toast.LENGTH_SHORT).show();
                PrefUtils.setBoolean(getActivity(), "log_upload_switch", isChecked);
            }
        });
    }
}
