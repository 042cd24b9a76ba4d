/*
 * Builds a full-width dialog that lets the user add a custom environment to one of the modules.
 * Builder.create inflates the layout, fills a spinner with one label per module, and wires the
 * confirm button to check the two text fields, append a new EnvironmentBean to each matching
 * module's environment list, and call the confirm listener. The builder's modules list is changed
 * in place, so callers read the result back through getModules. The confirm button never dismisses
 * the dialog itself; that is left to the listener.
 */
package app.environment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.renbeto.component.R;

import com.devkit.environmentswitcher.bean.EnvironmentBean;
import com.devkit.environmentswitcher.bean.ModuleBean;

import java.util.ArrayList;
import java.util.List;

public class EnvironmentDialog extends Dialog {
	public EnvironmentDialog(@NonNull Context context, int themeResId) {
		super(context, themeResId);
	}

	@Override
	public void show() {
		super.show();
		// Runs after super.show(), so the window is stretched to the full screen width each time
		// it is shown.
		WindowManager.LayoutParams params = this.getWindow().getAttributes();
		params.width = WindowManager.LayoutParams.MATCH_PARENT;
		this.getWindow().setAttributes(params);
	}

	public static class Builder {
		private Context context;
		private DialogInterface.OnClickListener confirmListener;
		private List<ModuleBean> modules;

		public Builder(Context context) {
			this.context = context;
		}

		/**
		 * Read only when the confirm button is clicked, so it may be set before or after create().
		 */
		public void setConfirmListener(DialogInterface.OnClickListener confirmListener) {
			this.confirmListener = confirmListener;
		}

		public List<ModuleBean> getModules() {
			return modules;
		}

		public void setModules(List<ModuleBean> modules) {
			this.modules = modules;
		}

		@SuppressLint("Override")
		public EnvironmentDialog create() {

			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			final EnvironmentDialog dialog = new EnvironmentDialog(context, R.style.CustomDialogStyle);

			// 创建dialog自定义布局
			View layout = inflater.inflate(R.layout.dialog_environment_switcher, null);
			dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

			Spinner spinner = (Spinner) layout.findViewById(R.id.spinner);
			List<String> list = new ArrayList<>();
			// modules must be set before create() because it is iterated here. Each module gives
			// one label: its alias, or its name when the alias is the empty string. For example,
			// name "Api" with alias "" shows "Api".
			for (ModuleBean bean : modules) {
				if ("".equals(bean.getAlias())) {
					list.add(bean.getName());
				} else {
					list.add(bean.getAlias());
				}
			}
			ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, list);
			adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			spinner.setAdapter(adapter);

			final EditText aliasEdit = (EditText) layout.findViewById(R.id.edittext_alias);
			final EditText hostEdit = (EditText) layout.findViewById(R.id.edittext_host);
			Button ok = (Button) layout.findViewById(R.id.right_button);
			Button cancel = (Button) layout.findViewById(R.id.left_button);
			ok.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (TextUtils.isEmpty(aliasEdit.getText().toString())) {
						Toast.makeText(context, "请填写别名", Toast.LENGTH_SHORT).show();
						return;
					}

					if (TextUtils.isEmpty(hostEdit.getText().toString())) {
						Toast.makeText(context, "请填写地址", Toast.LENGTH_SHORT).show();
						return;
					}

					// The spinner label is compared with both alias and name, so every module
					// whose label equals the selection gets its own new EnvironmentBean built from
					// the host and alias fields.
					for (ModuleBean module : modules) {
						if (spinner.getSelectedItem().equals(module.getAlias()) || spinner.getSelectedItem().equals(module.getName())) {
							EnvironmentBean environmentBean = new EnvironmentBean("", hostEdit.getText().toString(), aliasEdit.getText().toString(), module);
							module.getEnvironments().add(environmentBean);
						}
					}

					// Called with a null dialog and which 0; the listener decides whether to
					// dismiss.
					if (confirmListener != null) {
						confirmListener.onClick(null, 0);
					}
				}
			});
			cancel.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
				}
			});

			dialog.setContentView(layout);

			// Touches outside are ignored, so only the cancel button or the confirm listener
			// closes the dialog.
			dialog.setCanceledOnTouchOutside(false);
			return dialog;
		}
	}
}
