/*
 * Reads the environment configuration by reflection on
 * com.devkit.environmentswitcher.EnvironmentSwitcher and writes a chosen environment's URL into
 * static fields of other classes. loadModules builds the module list and marks, for each module,
 * the environment the switcher reports as current. applyCheckedEnvironments walks that list and
 * passes each checked environment to applyField. Reflection errors are printed and swallowed, so
 * loadModules may return a partial or empty list and applyField may change nothing.
 */
package app.environment;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.devkit.environmentswitcher.bean.EnvironmentBean;
import com.devkit.environmentswitcher.bean.ModuleBean;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EnvironmentLoader {

	private static class SingletonHolder {
		private static EnvironmentLoader INSTANCE = new EnvironmentLoader();
	}

	public static EnvironmentLoader getInstance() {
		return EnvironmentLoader.SingletonHolder.INSTANCE;
	}

	public void applyCheckedEnvironments(Context context) {
		List<ModuleBean> modules = loadModules(context);
		for (ModuleBean module : modules) {
			for (EnvironmentBean environmentBean : module.getEnvironments()) {
				if (environmentBean.isChecked()) {
					applyField(module.getclassAddress(), environmentBean.getUrl(), module.getvariable(), module.getOtherRelated());
				}
			}
		}
	}

	public List<ModuleBean> loadModules(Context context) {
		List<ModuleBean> list = new ArrayList<ModuleBean>();

		try {
			Class<?> myProjectClass = Class.forName("com.devkit.environmentswitcher.EnvironmentSwitcher");
			Method method = myProjectClass.getMethod("getModuleList");
			list.addAll((ArrayList<ModuleBean>) method.invoke(myProjectClass.newInstance()));

			String moduleName = "";
			EnvironmentBean currentEnvironment = null;
			for (ModuleBean bean : list) {
				for (EnvironmentBean environmentBean : bean.getEnvironments()) {
					// The current environment is fetched once for each run of environments of the
					// same module, through get<Name>EnvironmentBean(context, true) on a new
					// switcher. For example, a module "Api" with three environments costs one call
					// and three equals checks.
					if (!TextUtils.equals(environmentBean.getModule().getName(), moduleName) || currentEnvironment == null) {
						moduleName = environmentBean.getModule().getName();
						method = myProjectClass.getMethod("get" + environmentBean.getModule().getName() + "EnvironmentBean", Context.class, boolean.class);
						currentEnvironment = (EnvironmentBean) method.invoke(myProjectClass.newInstance(), context, true);
					}
					environmentBean.setChecked(currentEnvironment.equals(environmentBean));
				}
			}
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}
		return list;
	}

	public void applyField(String fClassName, String replace, String variable, boolean otherRelated) {
		if (TextUtils.isEmpty(fClassName) || TextUtils.isEmpty(replace)) {
			return;
		}
		try {
			Class<?> fClass = Class.forName(fClassName);
			//获取声明的字段
			Field field = fClass.getDeclaredField(variable);
			//获取访问权限
			field.setAccessible(true);
			// When otherRelated is set, this field's present static value becomes the prefix to
			// swap in every String field of the class.
			if (otherRelated) {// 将已固定的环境做字段替换
				String pattern = field.get(null).toString();
				replaceStringFields(fClassName, String.valueOf(replace), pattern);
			} else {
				// Class.toString gives "class java.lang.String" for boxed types but "int" or
				// "boolean" for primitives, so primitive fields and other types stay unchanged.
				String n = field.getGenericType().toString();//获取字段类型
				if ("class java.lang.String".equals(n)) {
					// For a static field the instance argument is ignored, but newInstance still
					// needs a usable no-arg constructor, or nothing is set.
					field.set(fClass.newInstance(), replace);
				} else if ("class java.lang.Integer".equals(n)) {
					field.set(fClass.newInstance(), Integer.parseInt(replace));
				} else if ("class java.lang.Boolean".equals(n)) {
					field.set(fClass.newInstance(), Boolean.valueOf(replace));
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void replaceStringFields(String fClassName, String replace, String pattern) {
		if (TextUtils.isEmpty(fClassName) || TextUtils.isEmpty(replace)) {
			return;
		}
		try {
			Log.d("类地址", fClassName);
			Class<?> fClass = Class.forName(fClassName);
			//获取所有非继承字段
			Field[] fields = fClass.getDeclaredFields();
			for (int i = 0; i < fields.length; i++) {
				if ("class java.lang.String".equals(fields[i].getGenericType().toString())) {
					Field field = fields[i];
					field.setAccessible(true);
					String source = field.get(null).toString();
					if (source.contains(pattern)) {
						String tail = source.substring(source.indexOf(pattern) + pattern.length());
						field.set(fClass.newInstance(), replace + tail);
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
