package app.service.flutter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

/**
 * The flutter module's service, looked up through ServiceManager.
 */
public interface FlutterService {

    void openFlutterPage(@NonNull String path, @Nullable Map<String, Object> args);

    void startFlutterActivity(Context context);
}
