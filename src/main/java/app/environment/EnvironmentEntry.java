/*
 * An ItemActionListener entry that supplies icon and name resources, opens WrapperActivity with
 * fragment_index 10 when clicked, and does nothing on close.
 */
package app.environment;

import android.content.Context;
import android.content.Intent;

import com.renbeto.component.R;

import com.ixratia.devkit.ui.base.WrapperActivity;
import com.ixratia.devkit.ui.kit.ItemActionListener;

public class EnvironmentEntry implements ItemActionListener {

	@Override
	public int getIcon() {
		return R.drawable.sz_switch;
	}

	@Override
	public int getName() {
		return R.string.environment_swither;
	}

	@Override
	public void onClick(Context context) {
		Intent intent = new Intent(context, WrapperActivity.class);
		// NEW_TASK is required because the Context passed in need not be an Activity.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra("fragment_index", 10);
		context.startActivity(intent);
	}

	@Override
	public void onClose(Context context) {

	}

	@Override
	public int getCategory() {
		return 4;
	}
}
