/*
 * Shows one logged API call as a single selectable text block. onViewCreated binds the TextView,
 * wires the header's back action to finish(), then calls fillDetail. fillDetail reads the url,
 * time, request, response and baseUrl strings from the arguments Bundle (the same keys
 * ApiLogAdapter puts), pretty-prints request and response with JsonUtils.format and sets the
 * joined text.
 */
package app.debug.apilog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.anim.Layout;
import app.res.anim.ViewIds;
import app.debug.util.JsonUtils;

import com.ixratia.devkit.ui.base.BaseFragment;
import com.ixratia.devkit.ui.widget.HeaderView;

/**
 * 接口详情
 */
public class ApiDetailFragment extends BaseFragment {

    private TextView detailView;

    @Override
    protected int getLayoutId() {
        return Layout.fragment_api_detail_layout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        detailView = view.findViewById(ViewIds.api_detail_tv);

        HeaderView headerView = (HeaderView) findView(ViewIds.api_header_view);
        headerView.setTitle("接口详情-长按文本可复制分享");
        headerView.setListener(new HeaderView.OnHeaderListener() {
            @Override
            public void onBack() {
                finish();
            }
        });
        fillDetail();
    }

    private void fillDetail() {
        // If the fragment is started without arguments, getArguments returns null and the next
        // line throws; a missing key gives null, which the buffer appends as the text "null".
        Bundle bundle = getArguments();
        String url = bundle.getString("url");
        String time = bundle.getString("time");
        String request = bundle.getString("request");
        String response = bundle.getString("response");
        String baseUrl = bundle.getString("baseUrl");

        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(time);
        stringBuffer.append("\n");
        stringBuffer.append("baseUrl: " + baseUrl);
        stringBuffer.append("\n");
        stringBuffer.append("url: " + url);
        stringBuffer.append("\n request：----------------------------\n");
        stringBuffer.append(JsonUtils.format(request));
        stringBuffer.append("\n response：---------------------------\n");
        stringBuffer.append(JsonUtils.format(response));
        detailView.setText(stringBuffer.toString());
        // setText has already received its own String from toString, so emptying the buffer leaves
        // the shown text intact.
        stringBuffer.delete(0, stringBuffer.length());
    }
}
