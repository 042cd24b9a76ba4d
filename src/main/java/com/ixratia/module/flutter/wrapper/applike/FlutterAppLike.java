/*
 * Sets up one Flutter engine when the host application starts, caches it under a fixed key, and
 * opens the "com.renbeto.app.flutterbridge" method channel on it. Calls from Dart on that channel
 * go to a FlutterMethodCallHandler, which asks this object for the current host activity. Native
 * code reaches Flutter through the same channel via openFlutterPage and callRouteActionToFlutter.
 * onCreate must run before these, because it assigns the channel they use.
 */
package com.ixratia.module.flutter.wrapper.applike;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.service.flutter.FlutterService;

import com.ixratia.module.flutter.wrapper.SzFlutterActivity;
import com.ixratia.module.flutter.wrapper.route.RouteBridge;
import com.renbeto.component.commonservice.app.IApplication;
import com.renbeto.component.commonservice.route.ServiceManager;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.plugins.util.GeneratedPluginRegister;
import io.flutter.plugin.common.MethodChannel;

import java.util.Map;

/**
 * Registered with ServiceManager as the FlutterService, so other modules reach Flutter through
 * this instance.
 */
public class FlutterAppLike implements IApplication, FlutterService, FlutterActivityProvider {

	/**
	 * Holds null until updateFlutterActivity is called; getFlutterActivity hands out whatever was
	 * stored last.
	 */
	private SzFlutterActivity activity;

	/**
	 * Assigned only in onCreate, so the notify methods depend on onCreate having run first.
	 */
	private MethodChannel flutterMethodChannel;

	@Override
	public void onCreate(Application application) {
		// Registration happens before the engine is built, so the service is reachable even while
		// startup is still in progress.
		ServiceManager.getInstance().addService(FlutterService.class, this);

		FlutterEngine flutterEngine = new FlutterEngine(application);
		// Plugins are registered before any Dart code runs, so plugin channels already exist when
		// the entrypoint starts.
		GeneratedPluginRegister.registerGeneratedPlugins(flutterEngine);

		//设置初始路由
		flutterEngine.getNavigationChannel().setInitialRoute("Flutter/transferHome");

		// Runs after setInitialRoute, because the initial route only takes effect if it is set
		// before the entrypoint starts.
		flutterEngine.getDartExecutor().executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault());

		// startFlutterActivity passes this same key, so the activity attaches to this pre-warmed
		// engine and does not create its own.
		FlutterEngineCache.getInstance().put("allocate_engine", flutterEngine);

		flutterMethodChannel = new MethodChannel(flutterEngine.getDartExecutor(), "com.renbeto.app.flutterbridge");
		// The handler is given this object as its FlutterActivityProvider, so every native call
		// from Dart sees the activity last passed to updateFlutterActivity.
		flutterMethodChannel.setMethodCallHandler(new FlutterMethodCallHandler(this));
	}

	@Override
	public void onStop() {

	}

	@Override
	public void init(Context context) {

	}

	/**
	 * Ignores its argument and returns null in every case.
	 */
	public Bundle getData(Bundle data) {
		return null;
	}

	@Override
	public SzFlutterActivity getFlutterActivity() {
		return activity;
	}

	public void callRouteActionToFlutter(String action, Map<String, Object> args) {
		RouteBridge.notifyRouteAction(flutterMethodChannel, action, args);
	}

	@Override
	public void openFlutterPage(@NonNull String path, @Nullable Map<String, Object> args) {
		RouteBridge.notifyFlutterRoute(flutterMethodChannel, path, args);
	}

	@Override
	public void startFlutterActivity(Context context) {
		// The intent names the cached engine key written in onCreate.
		Intent intent = SzFlutterActivity.createIntent("allocate_engine").build(context);
		context.startActivity(intent);
	}

	/**
	 * The host activity is expected to call this so that handlers get a live Context; nothing here
	 * clears the reference.
	 */
	public void updateFlutterActivity(SzFlutterActivity activity) {
		this.activity = activity;
	}
}
