/*
 * Declares the single lookup the method-call handler uses to reach the current Flutter host
 * activity.
 */
package com.ixratia.module.flutter.wrapper.applike;

import com.ixratia.module.flutter.wrapper.SzFlutterActivity;

public interface FlutterActivityProvider {
	SzFlutterActivity getFlutterActivity();
}
