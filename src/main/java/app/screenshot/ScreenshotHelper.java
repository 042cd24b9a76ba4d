/*
 * Captures a TextView as a bitmap and saves it in a fixed folder on external storage, showing a
 * toast for success or failure.
 */
package app.screenshot;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;

public class ScreenshotHelper {
	
	/**
	 * Built once, when the class loads, from the external storage root.
	 */
	private static String screenshotDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/doraemon/screenShooot/";

	private static ScreenshotHelper instance = new ScreenshotHelper();

	private ScreenshotHelper(){

	}

	public static ScreenshotHelper getInstance() {
		if (instance == null) {
			instance = new ScreenshotHelper();
		}
		return instance;
	}

	public void takeScreenshot(Context context, TextView tvCurrent) {
		Bitmap bitmap = null;
		try {
			bitmap = ScreenshotUtil.captureView(tvCurrent);

			// A null bitmap, or an IOException from capturing or saving, both lead to the failure
			// toast.
			if(bitmap == null) {
				Toast.makeText(context, "截图失败", Toast.LENGTH_LONG).show();
			} else {
				ScreenshotUtil.saveBitmap(bitmap, screenshotDir, context);
				Toast.makeText(context, "截图成功", Toast.LENGTH_LONG).show();
			}
		} catch (IOException e) {
			e.printStackTrace();
			Toast.makeText(context, "截图失败", Toast.LENGTH_LONG).show();
		}
	}
}
