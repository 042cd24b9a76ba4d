/*
 * Asks the server whether a newer app version exists and delivers the answer either to a caller's
 * callback or, when none is given, to a shared BehaviorSubject. Each attempt is reported as a
 * start event, then as a result event or a failure event. handleResult subscribes to that subject.
 * Because a BehaviorSubject replays its latest value, handleResult works whether it is called
 * before or after the response. On the first value it completes and drops the subject, and shows
 * the upgrade fragment if isUpgradeAvailable passes. A static join point lets ClickAspect run its
 * after-advice around that subscriber body.
 */
package app.upgrade;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.sz.ucar.commonsdk.commonlib.activity.BaseFragmentActivity;
import com.sz.ucar.commonsdk.commonlib.application.BaseApplication;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;
import com.renbeto.component.bizbase.upgrade.fragment.UpgradeFragment;
import com.renbeto.component.bizbase.upgrade.mapi.UpgradeRequest;
import com.renbeto.component.bizbase.upgrade.mode.UpgradeInfo;
import com.renbeto.component.bizbase.upgrade.mode.UpgradeResult;

import app.aspect.ClickAspect;
import app.log.AppLogger;
import app.monitor.EventReporter;
import app.toast.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class CheckUpgradeUtil {

  /** AspectJ 织入的 lambda$handleResult$0 方法执行切点 */
  private static JoinPoint.StaticPart joinPointStatic = null;

  static {
    initJoinPoints();
  }

  static private void initJoinPoints() {
    Factory
      factory = new Factory("CheckUpgradeUtil.java", CheckUpgradeUtil.class);
    // Describes the execution of the subscriber body in handleResult with its three parameters:
    // the activity, the content id and the result.
    joinPointStatic =
      factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$handleResult$0", "com.renbeto.component.bizbase.upgrade.CheckUpgradeUtil", "com.sz.ucar.commonsdk.commonlib.activity.BaseFragmentActivity:int:com.renbeto.component.bizbase.upgrade.mode.UpgradeResult", "activity:contentId:upgradeResult", "java.lang.Exception", "void"), 117);
  }

  /**
   * Null until a check without a callback runs, and set back to null once handleResult has used a
   * value.
   */
  private static BehaviorSubject<UpgradeResult> resultSubject;

  public static void checkUpgrade() {
    // Uses the application as attacher, with no callback and with loading and toasts off, so the
    // answer goes to resultSubject.
    checkUpgradeWithCallback(BaseApplication.getInstance(), null, false);
  }

  /**
   * 监测版本升级
   */
  public static void checkUpgradeWithCallback(final ActivityFlagSettable attacher, final UpgradeCallback callback, boolean isToastError) {
    // Only checks without a callback need the subject; an existing one is reused, so a pending
    // result stays available to handleResult.
    if(callback ==null && resultSubject ==null) {
      resultSubject = BehaviorSubject.create();
    }
    EventReporter.getInstance().reportEventValue(BaseApplication.getInstance(), "check_upgrade_start", null);
    UpgradeRequest upgradeRequest = new UpgradeRequest(attacher);
    MapiRequestHelper.executeSilently(upgradeRequest, new MapiCallback<MapiHttpResponse<UpgradeInfo>>() {

      @Override
      public boolean shouldShowLoading() {
        // The same flag drives the loading indicator, the error toast and the no-upgrade message
        // below.
        return isToastError;
      }

      @Override
      public boolean shouldShowErrorToast() {
        return isToastError;
      }

      @Override
      public void onFinished(boolean isException, Object data) {
        StringBuilder sb = new StringBuilder();
        sb.append("exception=");
        sb.append(isException);
        if(data !=null) {
          sb.append("result=");
          sb.append(data.toString());
        }
        EventReporter.getInstance().reportEventValue(BaseApplication.getInstance(), "check_upgrade_fail", sb.toString());

        // A finish reported here is delivered as an unsuccessful result with no info, which
        // isUpgradeAvailable rejects.
        UpgradeResult upgradeResult = new UpgradeResult();
        upgradeResult.success = false;
        // The callback takes precedence, and the subject receives the result only when no callback
        // was given.
        if(callback !=null) {
          callback.onResult(upgradeResult);
        } else if(resultSubject !=null){
          resultSubject.onNext(upgradeResult);
        }
      }

      @Override
      public void onSuccess(MapiHttpResponse<UpgradeInfo> response) {
        String resutJson = JSON.toJSONString(response);
        EventReporter.getInstance().reportEventValue(BaseApplication.getInstance(), "check_upgrade_result", resutJson);

        UpgradeResult result = new UpgradeResult();
        result.success = true;
        result.info = response.getContent();
        if(callback !=null) {
          callback.onResult(result);
        } else if(resultSubject !=null){
          resultSubject.onNext(result);
        }

        // With toasts on, the server message is shown when no usable upgrade exists, e.g.
        // isUpgrade is false or the package URL is empty.
        if(shouldShowErrorToast()) {
          if(!isUpgradeAvailable(result)) {
            ToastUtils.showMessage(response.getMsg());
          }
        }
      }

    });
  }

  public static void handleResult(final BaseFragmentActivity activity, final int contentId) {
    Observable<UpgradeResult> subject = resultSubject;
    // Subscribing replays the subject's latest value at once if one is already there; otherwise
    // the body runs when the response arrives.
    if (subject != null && !subject.subscribe(upgradeResult -> {
      JoinPoint joinPoint = Factory.makeJP(joinPointStatic, null, null,
          new Object[]{activity, Conversions.intObject(contentId), upgradeResult});
      try {
        // Completing and clearing the subject means each result is shown once, and a later check
        // starts a new subject.
        resultSubject.onComplete();
        resultSubject = null;
        if (isUpgradeAvailable(upgradeResult)) {
          Bundle bundle = new Bundle();
          bundle.putSerializable("data", upgradeResult.info);
          activity.showFragment(UpgradeFragment.class, "upgrade", contentId, bundle, null);
        }
      } finally {
        // Runs in finally so the aspect's after-advice sees every execution, including one that
        // throws.
        ClickAspect.aspectOf().afterMethodExecution(joinPoint);
      }
    }).isDisposed()) {
      // Logs only while the subscription is still active.
      AppLogger.d("isDisposed false");
    }
  }

  public static boolean isUpgradeAvailable(UpgradeResult result) {
    // All four conditions must hold, so a failure result, whose info is null, always yields false.
    return result != null && result.info != null
      && result.info.isUpgrade && !TextUtils.isEmpty(result.info.fullPkgUrl);
  }

  public interface UpgradeCallback {
    public void onResult(UpgradeResult result);
  }
}
