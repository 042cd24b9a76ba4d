/*
 * Records HTTP calls of a reflection-loaded networking framework into ApiLogStore. init turns the
 * upload switch on and finds the HttpService-typed field of CommonApiHelper. It builds a
 * CommonApiHelper through its declared no-argument constructor and replaces that field with a
 * dynamic proxy that forwards every call to the previous service. For sendRequest the proxy first
 * wraps the listener in a RequestInterceptor. When the listener is called, the interceptor logs
 * the request and response, reads both URLs from the request and stores a row through saveRecord,
 * then calls the original listener.
 */
package app.debug.apilog;

import android.app.Application;
import android.content.ContentValues;
import android.util.Log;

import app.debug.util.ApiLogStore;
import app.debug.util.JsonUtils;
import app.debug.util.PrefUtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * 用于记录接口log，监控接口
 */
public class ApiMonitor {

    /**
     * The JVM creates INSTANCE once, on the first getInstance call, by initializing this holder
     * class, which also makes creation thread-safe.
     */
    private static class InstanceHolder {
        private static final ApiMonitor INSTANCE = new ApiMonitor();
    }

    private ApiMonitor() {
    }

    public static ApiMonitor getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void init(final Application app) {

        PrefUtils.setBoolean(app, "log_upload_switch", true);

        try {
            Class httpServiceClazz = Class.forName("com.sz.ucar.framework.http.HttpService");
            Class commonApiHelperClazz = Class.forName("com.sz.ucar.commonsdk.http.core" +
                    ".CommonApiHelper");
            // Takes the first declared field whose type is exactly HttpService; inherited fields
            // and fields of a subtype are not found.
            Field service = findFieldOfType(commonApiHelperClazz, httpServiceClazz);

            // 空处理
            if (service == null) {
                // Without the field nothing is wrapped, though the upload switch has already been
                // set to true above.
                return;
            }

            service.setAccessible(true);

            Constructor construct = commonApiHelperClazz.getDeclaredConstructor();
            construct.setAccessible(true);
            // The field is read and replaced on this new object; for a static field, get and set
            // ignore the instance and change the shared value.
            final Object commonApiHelperClassInstance = construct.newInstance();
            final Object originalService = service.get(commonApiHelperClassInstance);

            // 创建一个代理
            final Class httpListenerClazz = Class.forName("com.sz.ucar.framework.http" +
                    ".HttpListener");
            final Object newServiceProxy = Proxy.newProxyInstance(httpServiceClazz.getClassLoader(),
                    new Class[]{httpServiceClazz},
                    new InvocationHandler() {
                        @Override
                        public Object invoke(Object proxy, Method method, Object[] args) throws
                                Throwable {

                            // Only calls named sendRequest change: args[0] is taken as the request
                            // and args[1] as its listener, which is swapped for a logging proxy;
                            // other methods pass through untouched.
                            if (method.getName().equals("sendRequest")) {
                                // 开个切面
                                args[1] = Proxy.newProxyInstance(httpListenerClazz.getClassLoader(),
                                        new Class[]{httpListenerClazz},
                                        new RequestInterceptor(args, app));
                            }

                            return method.invoke(originalService, args);
                        }
                    });

            service.set(commonApiHelperClassInstance, newServiceProxy);

        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 找到类型为 type 的 field
     */
    private Field findFieldOfType(Class clazz, Class type) {
        if (clazz == null || type == null) {
            return null;
        }

        // 循环所有Field
        Field[] fields = clazz.getDeclaredFields();
        for (Field field : fields) {
            if (type.equals(field.getType())) {
                return field;
            }
        }
        return null;
    }

    private class RequestInterceptor implements InvocationHandler {

        /**
         * Both are taken from the sendRequest arguments, so each request gets its own interceptor.
         */
        private Object request;

        private Object target;

        private Application app;

        public RequestInterceptor(Object[] args, Application app) {
            this.app = app;
            request = args[0];
            target = args[1];

        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {

            // Each argument of a listener call is logged and saved as its own row, so a
            // two-argument callback stores two rows; a call with null args stores none but still
            // reaches the original listener.
            if (args != null) {
                for (Object o : args) {
                    Log.d("http_request_tag", "Request params= " + JsonUtils.format(request));
                    Log.d("http_request_tag", "Response= " + String.valueOf(o));

                    String method_name = getActionMethod(app.getApplicationInfo().packageName);

                    // Request classes need not be public (RefreshKeyRequest is package-private).
                    Method urlGetter = request.getClass().getMethod(method_name);
                    urlGetter.setAccessible(true);
                    // If either getter is missing, NoSuchMethodException leaves this method before
                    // target is invoked, so the original listener is not called.
                    Method baseUrlGetter = request.getClass().getMethod("getBaseURL");
                    baseUrlGetter.setAccessible(true);
                    String req_url = urlGetter.invoke(request, null).toString();
                    String base_url = baseUrlGetter.invoke(request, null).toString();

                    String respStr = "Request url= " + base_url + req_url + "\n Request params= " +
                            JsonUtils.format(request) + "\n Response= " + String.valueOf(o);

                    saveRecord(app, base_url, req_url, JsonUtils.format(request),
                            JsonUtils.format(o));

                    Log.d("http_request_tag", respStr);
                }
            }
            return method.invoke(target, args);
        }
    }

    private void saveRecord(Application app, String base_url, String url, String request,
                            String response) {
        ContentValues values = new ContentValues();
        values.put("base_url", base_url);
        values.put("url", url);
        values.put("package_name", app.getApplicationInfo().packageName);
        values.put("request", request);
        values.put("has_update", 0);

        // 超长则截断
        if (response.length() > 10000) {
            values.put("response", "response is too long");
        } else {
            values.put("response", response);
        }
        // Stored as epoch milliseconds, the value ApiLogAdapter parses back with Long.parseLong.
        values.put("update_time", System.currentTimeMillis());
        ApiLogStore.insert(app, values);
    }

    /**
     * Picks the request's URL getter name from the host package: the default is "getURLAction",
     * three listed packages use "getUrlAction" and one uses "apiPath".
     */
    private String getActionMethod(String pkgName) {

        String method = "getURLAction";
        // 主包.getUrlAction
        switch (pkgName) {
            case "com.ixratia":
            case "com.renbeto.component":
                method = "getUrlAction";
                break;
            case "com.ixratia.caroperate.app":
                method = "getUrlAction";
                break;
            case "com.ixratia.ucar.pilot":
                method = "apiPath";
                break;
            default:
                break;
        }
        return method;
    }
}
