/*
 * Asks Android for runtime permissions by launching PermissionActivity, then waits for the
 * matching PermissionResult event on EventBus, which the helper subscribes to when constructed.
 * Each request method first answers at once with success when the release is older than M or the
 * permission is already granted. Otherwise it records the permission in a list shared by all
 * helpers, so a second helper asking for a permission already in flight waits for the same event
 * instead of launching the activity again. onEventMainThread removes answered permissions from
 * that list, notifies whichever callback, listener or subject the request set, then unregisters.
 */
package app.permission;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.sz.ucar.common.permission.impl.PermissionActivity;

import de.greenrobot.event.EventBus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.ReplaySubject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Requests runtime permissions through PermissionActivity. The outcome is reported by callback or
 * Observable once a matching PermissionResult event arrives.
 */
public class PermissionHelper {
	private GrantCallback callback;
	private RequestCallback resultListener;
    /**
     * The permissions this instance waits for, which onEventMainThread compares against each
     * incoming event. It is set by startPermissionActivity, or by the request method itself when
     * the permission is already pending.
     */
    private String[] requestedPermissions;
	// Permissions currently being requested, shared by all helpers
	private static ArrayList<String> pendingPermissions = new ArrayList<String>();
	
	private ReplaySubject<Boolean> grantedSubject;
	/**
	 * A ReplaySubject replays its value to subscribers that arrive after the event, so a late
	 * subscriber still sees the result.
	 */
	private ReplaySubject<PermissionResult> resultSubject;

	public PermissionHelper() {
		EventBus.getDefault().register(this);
	}
	
	/**
	 * Below M permissions are granted at install time, so this reports true without checking.
	 */
	public static boolean hasPermission(Context context, String permission) {
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
			return true;
		
		int result = androidx.core.content.ContextCompat.checkSelfPermission(context, permission);
		
		if (result != PackageManager.PERMISSION_GRANTED)
			return false;
		
		return true;
	}
	
	public void requestPermission(Context context, String permission, GrantCallback callback) {
		this.callback = callback;
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
			EventBus.getDefault().unregister(this);
			callback.onGranted(true);
			return;	
		}
		int result = androidx.core.content.ContextCompat.checkSelfPermission(context, permission);

        if (result == PackageManager.PERMISSION_GRANTED) {
        	EventBus.getDefault().unregister(this);
        	this.callback.onGranted(true);
        	return;
        }
        
        // Example: helper A requests CAMERA and adds it to the shared list. Helper B then requests
        // CAMERA, finds it pending and only sets requestedPermissions, so both answer from the one
        // event the activity returns.
        if (!pendingPermissions.contains(permission)) {
        	pendingPermissions.add(permission);
    		startPermissionActivity(context, new String[] { permission });
        } else {
        	// Waits for the result of the request already running for this permission.
        	requestedPermissions = new String[] { permission };
        }
	}
	
	@SuppressWarnings("unused")
	public void onEventMainThread(com.sz.ucar.common.permission.impl.PermissionResult result) {
		// Events for other requests are ignored, because the event's permissions must match
		// requestedPermissions in the same order, or contain the single permission this helper
		// waits for. A resultCode of 0 means granted, and each
		// subject completes after one value.
		if(result != null){
			String[] permissions = result.permissions;
			int lengthP = permissions.length;
			// A helper waiting for one permission also matches an event listing several: a helper
			// waiting for [CAMERA] accepts an event for [CAMERA, RECORD_AUDIO] through the
			// contains check.
			if(!isSamePermissions(permissions, requestedPermissions)
					&& !(requestedPermissions.length == 1
					&& Arrays.asList(permissions).contains(requestedPermissions[0]))) {
				return;
			}
			// Clearing the answered permissions from the shared list lets later requests for them
			// launch the activity again.
			for(int i=0; i<lengthP; i++) {
				String permission = result.permissions[i];
				removeFromList(pendingPermissions, permission);
			}
			
			if (callback != null) {
				callback.onGranted(result.resultCode == 0 ? true : false);
			}
			if (resultListener != null) {
				resultListener.onResult(result.resultCode, result.deniedPermission);
			}

			if (grantedSubject != null) {
				grantedSubject.onNext(result.resultCode == 0 ? true : false);
				grantedSubject.onComplete();
			}
			if (resultSubject != null) {
				resultSubject.onNext(new PermissionResult(result.resultCode, result.deniedPermission));
				resultSubject.onComplete();
			}
			// After this the instance receives no further events, so it serves only the request
			// that set requestedPermissions.
			EventBus.getDefault().unregister(this);
		}
	

	}
	
	private void startPermissionActivity(Context context, String[] permissions) {
		Intent i = new Intent(context, PermissionActivity.class);
    	i.putExtra("permission",  permissions);
    	// NEW_TASK lets the activity start from a Context that is not an activity, such as the
    	// application context.
    	i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
        requestedPermissions = permissions;
	}

	public Observable<PermissionResult> requestPermissionRx(Context context, String permission) {
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
			EventBus.getDefault().unregister(this);
			return Observable.just(new PermissionResult(0, null)).observeOn(AndroidSchedulers.mainThread());
		}
		int result = androidx.core.content.ContextCompat.checkSelfPermission(context, permission);
		if (result == PackageManager.PERMISSION_GRANTED) {
			EventBus.getDefault().unregister(this);
			return Observable.just(new PermissionResult(0, null)).observeOn(AndroidSchedulers.mainThread());
		}
		// Only resultSubject is created here, so onEventMainThread feeds this Observable through
		// its resultSubject branch.
		resultSubject = ReplaySubject.create();

		if (!pendingPermissions.contains(permission)) {
			pendingPermissions.add(permission);
			startPermissionActivity(context, new String[] {permission});
		} else {
			// Waits for the result of the request already running for this permission.
			requestedPermissions = new String[] {permission};
		}
		return resultSubject.observeOn(AndroidSchedulers.mainThread());
	}
	
	public void requestPermissions(Context context, String[] permissions, RequestCallback resultListener) {
		this.resultListener = resultListener;
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
			EventBus.getDefault().unregister(this);
    		this.resultListener.onResult(0, null);
    		return;
		}
		
		// Collects only the permissions not yet granted: for [CAMERA, LOCATION] with LOCATION
		// already granted, the list becomes [CAMERA].
		ArrayList<String> requestPermissions = new ArrayList<String>();
		for (String requestPermission : permissions) {
	        int result = androidx.core.content.ContextCompat.checkSelfPermission(context, requestPermission);
			if (result != PackageManager.PERMISSION_GRANTED) {
				requestPermissions.add(requestPermission);
			}
		}

		// Permissions already in flight for another helper are dropped, so the activity is not
		// asked for them a second time.
		for (String pendingPermission : pendingPermissions) {
			removeFromList(requestPermissions, pendingPermission);
		}
		// When every permission is already granted or pending, the listener gets success code 0 at
		// once, without waiting for those pending requests.
		if (requestPermissions.isEmpty()) {
			EventBus.getDefault().unregister(this);
			this.resultListener.onResult(0, null);
			return;
		}
		
		pendingPermissions.addAll(requestPermissions);
		String[] permissionArray = new String[requestPermissions.size()];
		requestPermissions.toArray(permissionArray);
		startPermissionActivity(context, permissionArray);
	}

	/**
	 * Filters the permissions the same way as requestPermissions, but delivers the answer through
	 * resultSubject. When nothing is left to request it returns an immediate code-0 Observable
	 * instead.
	 */
	public Observable<PermissionResult> requestPermissionsRx(Context context, String[] permissions) {
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
			EventBus.getDefault().unregister(this);
			return Observable.just(new PermissionResult(0, null)).observeOn(AndroidSchedulers.mainThread());
		}

		ArrayList<String> requestPermissions = new ArrayList<String>();
		for (String requestPermission : permissions) {
			int result = androidx.core.content.ContextCompat.checkSelfPermission(context, requestPermission);
			if (result != PackageManager.PERMISSION_GRANTED) {
				requestPermissions.add(requestPermission);
			}
		}

		for (String pendingPermission : pendingPermissions) {
			removeFromList(requestPermissions, pendingPermission);
		}
		if (requestPermissions.isEmpty()) {
			EventBus.getDefault().unregister(this);
			return Observable.just(new PermissionResult(0, null)).observeOn(AndroidSchedulers.mainThread());
		}

		pendingPermissions.addAll(requestPermissions);
		resultSubject = ReplaySubject.create();
		String[] permissionArray = new String[requestPermissions.size()];
		requestPermissions.toArray(permissionArray);
		startPermissionActivity(context, permissionArray);
		return resultSubject.observeOn(AndroidSchedulers.mainThread());
	}

	/**
	 * Removes every entry equal to the permission, not just the first; a null list or an empty
	 * permission is ignored.
	 */
	private void removeFromList(ArrayList<String> list, String permission) {
		if (list == null || TextUtils.isEmpty(permission))
			return;

		Iterator<String> iterator = list.iterator();
		while (iterator.hasNext()) {
			String listedPermission = iterator.next();
			if (listedPermission.equals(permission)) {
				iterator.remove();
			}
		}
	}
	
	// Compares both arrays by their concatenated contents
	private boolean isSamePermissions(String[] permissions, String[] otherPermissions) {
		StringBuilder sb1 = new StringBuilder();
		StringBuilder sb2 = new StringBuilder();
		for(int i=0; i<permissions.length; i++) {
			sb1.append(permissions[i]);
		}
		for(int i=0; i<otherPermissions.length; i++) {
			sb2.append(otherPermissions[i]);
		}
		return sb1.toString().equals(sb2.toString());
	}
}
