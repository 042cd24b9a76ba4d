/*
 * Turns activity resume and pause callbacks into app-level foreground and background events,
 * debounced by 600 ms on the main thread. A resume marks the app started and, if it came from the
 * background, schedules reportAppActive. A pause schedules recordBackgroundTime, which acts only
 * if no resume has arrived by then. The static flags are shared by both delayed tasks, and
 * pendingRunnable lets a pause cancel whichever task was posted last.
 */
package com.renbeto.component.bizbase.application;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.log.AppLogger;

import java.lang.ref.WeakReference;

public class ForegroundTracker {

    /**
     * Tasks run on the main looper, the thread the lifecycle callbacks also use, so the static
     * flags are touched from one thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static Runnable pendingRunnable;

    private static boolean started;
    private static boolean paused;
    /**
     * True while a foreground report is owed; it stays true if that report is cancelled, so the
     * next resume still reports.
     */
    private static boolean activePending;
    private static Activity currentActivity;

    private static void checkSplashActivity(){
        if(currentActivity.getClass().getName().contains("SplashActivity")){
        }
    }

    public static void register(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity act) {
                BizBaseApplication.getInstance().setCurrentActivity(act);

                currentActivity = act;
                paused = false;

                // Trace: on cold start started is false, so wasBackground is true; moving between
                // activities, the pause leaves started true, so the next resume gives false and
                // reports nothing.
                final boolean wasBackground = !started || activePending;
                activePending = wasBackground;
                started = true;

                // A weak reference keeps the delayed task from holding a finished activity alive.
                final WeakReference<Activity> activityRef = new WeakReference<>(act);

                // Overwrites pendingRunnable without cancelling the earlier task. A pause within
                // 600 ms of this resume defers this foreground report to the next resume.
                mainHandler.postDelayed(pendingRunnable = new Runnable() {
                    @Override
                    public void run() {
                        if (wasBackground) {
                            Activity ac = activityRef.get();
                            if (ac == null) {
                                AppLogger.verboseWithTag("CarOperateApplication", "onFront ac is null!");
                                return;
                            }

                            currentActivity = ac;
                            AppLogger.verboseWithTag("CarOperateApplication", "APP进入前台");
                            activePending = false;
                            BizBaseApplication.getInstance().reportAppActive();

                            checkSplashActivity();

                        }
                    }
                }, 600L);
            }

            @Override
            public void onActivityPaused(final Activity act) {
                paused = true;

                // Cancels the last posted task, whether a pending foreground report or an earlier
                // background check.
                if (pendingRunnable != null) {
                    mainHandler.removeCallbacks(pendingRunnable);
                }

                final WeakReference<Activity> activityRef = new WeakReference<>(act);
                mainHandler.postDelayed(pendingRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // Acts only if no resume cleared paused within the 600 ms; started is
                        // cleared before the reference check, so the app counts as background even
                        // if the activity is gone.
                        if (started && paused) {
                            started = false;

                            Activity ac = activityRef.get();
                            if (ac == null) {
                                AppLogger.verboseWithTag("CarOperateApplication", "onBackground ac is null!");
                                return;
                            }

                            AppLogger.verboseWithTag("CarOperateApplication", "APP进入后台");
                            BizBaseApplication.getInstance().recordBackgroundTime();
                        }
                    }
                }, 600L);
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Drops the static reference so a destroyed activity is not kept.
                if (currentActivity == activity) {
                    currentActivity = null;
                }
                // The application's copy, set on resume above, is released the same way.
                if (BizBaseApplication.getInstance().getCurrentActivity() == activity) {
                    BizBaseApplication.getInstance().setCurrentActivity(null);
                }
            }

        });
    }

}
