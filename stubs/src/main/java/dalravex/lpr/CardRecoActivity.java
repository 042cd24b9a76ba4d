package dalravex.lpr;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the plate-OCR SDK's scan screen (the SDK is served by no registry). It shows the
 * custom view given to LPRManager and answers LPRManager's messages (1002 stop recognising: the
 * screen closes; 1005 torch on/off); with no camera preview and no engine it recognises nothing.
 */
public class CardRecoActivity extends Activity {

    private static final int MSG_STOP = 1002;
    private static final int MSG_TORCH = 1005;

    private boolean torchOn;

    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_STOP) {
                finish();
            } else if (msg.what == MSG_TORCH && msg.obj instanceof Boolean) {
                torchOn = (Boolean) msg.obj;
                LPRManager.getInstance().setFlashOn(torchOn);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LPRManager manager = LPRManager.getInstance();
        manager.bindActivity(this);
        View customView = manager.getCustomView();
        if (customView != null) {
            if (customView.getParent() instanceof ViewGroup) {
                ((ViewGroup) customView.getParent()).removeView(customView);
            }
            setContentView(customView);
        }
    }

    public Handler getHandler() {
        return handler;
    }

    public boolean isLandscape() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public void toggleTorch() {
        torchOn = !torchOn;
        LPRManager.getInstance().setFlashOn(torchOn);
    }

    /**
     * No camera to focus here.
     */
    public void focusCamera() {
    }

    /**
     * The guide shows no edges here.
     */
    public void onEdgeUpdate(boolean left, boolean top, boolean right, boolean bottom) {
    }

    public void onFirstFrame() {
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        LPRManager.getInstance().release();
        super.onDestroy();
    }
}
