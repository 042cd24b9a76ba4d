/*
 * Shows the module list loaded by EnvironmentLoader in a RecyclerView and lets the user add custom
 * environments through EnvironmentDialog. Both a back press and the header's back click open a
 * restart prompt. Confirming schedules the app's launch intent and kills the process; declining
 * only finishes the activity. The modules field is shared between the list adapter and the custom
 * dialog, whose confirm listener refreshes the adapter with the updated list.
 */
package app.environment;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renbeto.component.R;

import com.devkit.environmentswitcher.bean.ModuleBean;
import com.ixratia.devkit.kit.environmentswitcher.adapter.EnvironmentTitleAdapter;
import com.ixratia.devkit.ui.base.BaseFragment;
import com.ixratia.devkit.ui.widget.HeaderView;
import com.ixratia.devkit.ui.widget.dialog.CustomDialog;

import java.util.List;

public class EnvironmentFragment extends BaseFragment {
	private List<ModuleBean> modules;
	EnvironmentTitleAdapter adapter;

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_environment_switcher;
	}

	@Override
	protected boolean onBackPressed() {
		showRestartDialog();
		return true;
	}

	private void showRestartDialog() {
		CustomDialog.Builder builder = new CustomDialog.Builder(getContext());
		builder.setMessage("是否重启 应用");
		builder.setNegativeButton("否", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				getActivity().finish();
			}
		});
		builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(getActivity().getPackageName());
				// Schedules the launch intent 10 ms ahead with a one-shot PendingIntent, then
				// kills this process, so the alarm starts the app again in a fresh process.
				PendingIntent restartIntent = PendingIntent.getActivity(getContext().getApplicationContext(), 0, intent, PendingIntent.FLAG_ONE_SHOT);
				AlarmManager mgr = (AlarmManager) getActivity().getSystemService(Context.ALARM_SERVICE);
				mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 10, restartIntent);
				android.os.Process.killProcess(android.os.Process.myPid());
			}
		});
		builder.create().show();
	}

	private void showCustomDialog() {
		final EnvironmentDialog.Builder builder = new EnvironmentDialog.Builder(getContext());
		builder.setModules(modules);
		final EnvironmentDialog dialog = builder.create();
		// The listener is attached after create(). This works because the dialog's confirm handler
		// reads it only at click time. The dialog changed the modules list in place, so the
		// adapter is reset with it before the dialog is dismissed.
		builder.setConfirmListener(new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialogInterface, int which) {
				modules = builder.getModules();
				adapter.setData(modules);
				dialog.dismiss();
			}
		});
		dialog.show();
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		HeaderView headerView = (HeaderView) findViewById(R.id.header_view);
		headerView.setListener(new HeaderView.OnHeaderClickListener() {
			@Override
			public void onClick() {
				showRestartDialog();
			}
		});
		headerView.setTitle(R.string.environment_swither);
		headerView.setRightText("自定义");
		headerView.setRightListener(new HeaderView.OnHeaderClickListener() {
			@Override
			public void onClick() {
				showCustomDialog();
			}
		});

		RecyclerView listView = (RecyclerView) findViewById(R.id.list_view);
		listView.setLayoutManager(new LinearLayoutManager(getContext()));
		adapter = new EnvironmentTitleAdapter(getContext());
		// Modules are loaded once, when the view is created; later changes come only from the
		// custom dialog.
		modules = EnvironmentLoader.getInstance().loadModules(getContext());
		adapter.setData(modules);
		listView.setAdapter(adapter);
	}
}
