package app.service.flutter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.Map;

/**
 * The flutter module's service, looked up through ServiceManager (which treats every service as
 * an ARouter provider).
 */
public interface FlutterService extends IProvider {

    void openFlutterPage(@NonNull String path, @Nullable Map<String, Object> args);

    void startFlutterActivity(Context context);
}
