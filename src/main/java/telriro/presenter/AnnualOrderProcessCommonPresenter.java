/*
 * Shared order-action handling for annual inspection task screens. handleOrderAction maps a button
 * action code to one of three paths: a direct screen launch, a server pre-check that then opens
 * dispatch, or a confirmation dialog whose positive button sends a state-changing request. Each
 * confirmed request that succeeds while the view is still attached calls the subclass's reload.
 * Dialog clicks are wrapped in AspectJ join points so ClickAspect.afterClick runs after the
 * handler even if it throws. The TelriRoText fields carry the task id (firstText), performing
 * department, vehicle id, current handler and due time.
 */
package telriro.presenter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import app.res.anim.StringIds;
import app.aspect.ClickAspect;
import app.dialog.ThemedDialogBuilder;
import app.toast.ToastUtils;
import app.ui.state.BasePresenter;
import app.ui.state.PageHost;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.sz.ucar.commonsdk.commonlib.dialog.SZDialog;
import com.ixratia.module.asset.telriro.activity.AnnualDisableActivity;
import com.ixratia.module.asset.telriro.activity.AnnualDispatchOrderActivity;
import com.ixratia.module.asset.telriro.activity.AnnualFinishActivity;
import com.ixratia.module.asset.telriro.mapi.AnnualBeginRequest;
import com.ixratia.module.asset.telriro.mapi.AnnualDispatchPreCheckRequest;
import com.ixratia.module.asset.telriro.mapi.AnnualSendBackRequest;
import com.ixratia.module.asset.telriro.mapi.AnnualTakeOrderRequest;
import com.ixratia.module.asset.telriro.mapi.CancelOccupyRequest;
import com.ixratia.module.asset.telriro.mapi.OccupyVehicleRequest;
import com.ixratia.module.asset.telriro.model.TelriRoText;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

import java.io.Serializable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public abstract class AnnualOrderProcessCommonPresenter<V extends PageHost> extends BasePresenter<V> {

    // 对话框点击回调的AspectJ切点信息
    private static JoinPoint.StaticPart showDialogCancelPart = null;
    private static JoinPoint.StaticPart sendBackPart = null;
    private static JoinPoint.StaticPart cancelOccupyPart = null;
    private static JoinPoint.StaticPart occupyPart = null;
    private static JoinPoint.StaticPart beginPart = null;
    private static JoinPoint.StaticPart takeOrderPart = null;

    static {
        // Static initializers run in textual order, so the null initializers above run first and
        // this block then fills them in. Moving the block above the declarations would let those
        // null assignments erase the parts.
        initJoinPoints();
    }

    protected AnnualOrderProcessCommonPresenter(Context context, V view) {
        super(context, view);
    }

    private static void initJoinPoints() {
        // One Factory and one static part per handler are built once per class load and shared by
        // all presenter instances. makeJP later pairs each part with the runtime arguments of a
        // single click.
        Factory factory = new Factory("AnnualOrderProcessCommonPresenter.java", AnnualOrderProcessCommonPresenter.class);
        showDialogCancelPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("100a", "lambda$showDialog$5",
                "com.ixratia.module.asset.telriro.presenter.AnnualOrderProcessCommonPresenter",
                "android.content.DialogInterface:int", "dialogInterface:witch", "", "void"), 290);
        sendBackPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$processOrder$4",
                "com.ixratia.module.asset.telriro.presenter.AnnualOrderProcessCommonPresenter",
                "com.sz.ucar.commonsdk.commonlib.activity.BaseContext:com.ixratia.module.asset.telriro.model.OrderData:android.content.DialogInterface:int",
                "baseContext:data:dialog:which", "", "void"), 105);
        cancelOccupyPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$processOrder$3",
                "com.ixratia.module.asset.telriro.presenter.AnnualOrderProcessCommonPresenter",
                "com.sz.ucar.commonsdk.commonlib.activity.BaseContext:com.ixratia.module.asset.telriro.model.OrderData:android.content.DialogInterface:int",
                "baseContext:data:dialog:which", "", "void"), 100);
        occupyPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$processOrder$2",
                "com.ixratia.module.asset.telriro.presenter.AnnualOrderProcessCommonPresenter",
                "com.sz.ucar.commonsdk.commonlib.activity.BaseContext:com.ixratia.module.asset.telriro.model.OrderData:android.content.DialogInterface:int",
                "baseContext:data:dialog:which", "", "void"), 94);
        beginPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$processOrder$1",
                "com.ixratia.module.asset.telriro.presenter.AnnualOrderProcessCommonPresenter",
                "com.sz.ucar.commonsdk.commonlib.activity.BaseContext:com.ixratia.module.asset.telriro.model.OrderData:android.content.DialogInterface:int",
                "baseContext:data:dialog:which", "", "void"), 83);
        takeOrderPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$processOrder$0",
                "com.ixratia.module.asset.telriro.presenter.AnnualOrderProcessCommonPresenter",
                "com.sz.ucar.commonsdk.commonlib.activity.BaseContext:com.ixratia.module.asset.telriro.model.OrderData:android.content.DialogInterface:int",
                "baseContext:data:dialog:which", "", "void"), 67);
    }

    /**
     * buttonAction is the receiver of equals, so a null code throws, and a code that matches no
     * branch does nothing. The dialog lambdas capture detail, so its fields are read when the user
     * confirms, not when the button is tapped.
     */
    public void handleOrderAction(Context context, ActivityFlagSettable activity, String buttonAction, final TelriRoText detail) {
        if (buttonAction.equals("070001003002001001")) {
            // 派单
            dispatchPreCheck(context, activity, detail, false);
        } else if (buttonAction.equals("070001003002001002")) {
            // 接单
            showDialog(context, null, context.getString(StringIds.asset_confirm_accept_order), (dialogInterface, which) -> {
                // Each confirm handler builds its join point from activity, detail, the dialog and
                // the boxed which, so the aspect sees the full context of the click.
                JoinPoint joinPoint = Factory.makeJP(takeOrderPart, this, this,
                        new Object[]{activity, detail, dialogInterface, Conversions.intObject(which)});
                try {
                    // The dialog is dismissed before the request starts, and the finally block
                    // still reports the click if takeOrder throws.
                    dialogInterface.dismiss();
                    takeOrder(activity, detail.firstText);
                } finally {
                    ClickAspect.aspectOf().afterClick(joinPoint);
                }
            });
        } else if (buttonAction.equals("070001003002007000")) {
            // 重新派单
            dispatchPreCheck(context, activity, detail, true);
        } else if (buttonAction.equals("070001003002006000")) {
            // 停用
            Intent intent = new Intent(context, AnnualDisableActivity.class);
            // Disable and finish open their screens directly, with no server call first; the task
            // id travels in the taskId extra.
            intent.putExtra("taskId", detail.firstText);
            context.startActivity(intent);
        } else if (buttonAction.equals("070001003002002001")) {
            // 开始执行
            showDialog(context, "确认开始年检？", "确认后状态将变为\"处理中\"，请注意处理时效", (dialogInterface, which) -> {
                JoinPoint joinPoint = Factory.makeJP(beginPart, this, this,
                        new Object[]{activity, detail, dialogInterface, Conversions.intObject(which)});
                try {
                    dialogInterface.dismiss();
                    beginOrder(activity, detail.firstText);
                } finally {
                    ClickAspect.aspectOf().afterClick(joinPoint);
                }
            });
        } else if (buttonAction.equals("070001003002003001")) {
            // 完成
            Intent intent = new Intent(context, AnnualFinishActivity.class);
            intent.putExtra("taskId", detail.firstText);
            // Finish also passes thirdText under VehicleId. Intent extra keys are case-sensitive,
            // so the reading side needs this exact spelling.
            intent.putExtra("VehicleId", detail.thirdText);
            context.startActivity(intent);
        } else if (buttonAction.equals("070001003002003002")) {
            // 生成占车单
            showDialog(context,"占车提示", "确认生成占车单吗", (dialogInterface, which) -> {
                JoinPoint joinPoint = Factory.makeJP(occupyPart, this, this,
                        new Object[]{activity, detail, dialogInterface, Conversions.intObject(which)});
                try {
                    dialogInterface.dismiss();
                    occupyVehicle(activity, detail.firstText);
                } finally {
                    ClickAspect.aspectOf().afterClick(joinPoint);
                }
            });
        } else if (buttonAction.equals("070001003002008000")) {
            // 结束占车
            showDialog(context, null, "是否结束占车？", (dialogInterface, which) -> {
                JoinPoint joinPoint = Factory.makeJP(cancelOccupyPart, this, this,
                        new Object[]{activity, detail, dialogInterface, Conversions.intObject(which)});
                try {
                    dialogInterface.dismiss();
                    cancelOccupy(activity, detail.firstText);
                } finally {
                    ClickAspect.aspectOf().afterClick(joinPoint);
                }
            });
        } else if (buttonAction.equals("0700010030020081")) {
            // 退回
            showDialog(context,null, "确认退回吗？", (dialogInterface, which) -> {
                JoinPoint joinPoint = Factory.makeJP(sendBackPart, this, this,
                        new Object[]{activity, detail, dialogInterface, Conversions.intObject(which)});
                try {
                    dialogInterface.dismiss();
                    sendBack(activity, detail.firstText);
                } finally {
                    ClickAspect.aspectOf().afterClick(joinPoint);
                }
            });
        }
    }

    /**
     * 显示操作提示
     * @param context 上下文
     * @param title dialog标题
     * @param content 操作内容
     * @param onClickListener 点击监听事件
     */
    protected void showDialog(Context context, String title, String content, final DialogInterface.OnClickListener onClickListener) {
        // The positive listener is used unchanged, so it has to dismiss the dialog itself. Each of
        // the five confirm lambdas above does this first.
        SZDialog.Builder builder = new ThemedDialogBuilder(context);
        builder.setTitle(title);
        builder.setMessage(content);
        builder.setNegativeButton(context.getString(StringIds.action_cancel), (dialogInterface, which) -> {
            // Unlike the confirm handlers, this join point has null this and target and passes the
            // dialog and boxed which as its arguments.
            JoinPoint joinPoint = Factory.makeJP(showDialogCancelPart, null, null, dialogInterface, Conversions.intObject(which));
            try {
                dialogInterface.dismiss();
            } finally {
                ClickAspect.aspectOf().afterClick(joinPoint);
            }
        });
        builder.setPositiveButton(context.getString(StringIds.action_sure), onClickListener);
        builder.create().show();
    }

    /**
     * Sends the due time and task id for validation before dispatch. The dispatch screen opens
     * only on success while a view is attached. A failed check leaves the user in place because
     * onFinished is empty.
     */
    protected void dispatchPreCheck(Context context, ActivityFlagSettable activity, TelriRoText detail, boolean isRedispatch) {
        AnnualDispatchPreCheckRequest request = new AnnualDispatchPreCheckRequest(activity);
        request.setDueTimeStr(detail.fifthText);
        request.setTaskId(detail.firstText);
        // 派单前校验
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<? extends Serializable>>() {
            @Override
            public void onSuccess(MapiHttpResponse<? extends Serializable> response) {
                if(getView() == null) {
                    return;
                }

                startDispatchActivity(context, detail, isRedispatch);
            }

            @Override
            public void onFinished(boolean isException, Object data) {

            }

        });
    }

    /**
     * A first dispatch sends only the department and task id. A redispatch also sends the current
     * handler from fourthText and sets is_redispatch, so both extras are absent on a first
     * dispatch.
     */
    protected void startDispatchActivity(Context context, TelriRoText detail, boolean isRedispatch) {
        Intent intent = new Intent(context, AnnualDispatchOrderActivity.class);
        intent.putExtra("perform_dept_id", detail.secondText);
        intent.putExtra("taskId", detail.firstText);
        if (isRedispatch) {
            intent.putExtra("current_handler_id", detail.fourthText);
            intent.putExtra("is_redispatch", true);
        }
        context.startActivity(intent);
    }

    /**
     * beginOrder, takeOrder, occupyVehicle and cancelOccupy share one pattern: send a request
     * carrying the task id, then call reload on success if a view is still attached. Failure
     * triggers nothing here, since each onFinished is empty.
     */
    protected void beginOrder(ActivityFlagSettable activity, String taskId) {
        AnnualBeginRequest request = new AnnualBeginRequest(activity);
        request.setTaskId(taskId);
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<? extends Serializable>>() {
            @Override
            public void onSuccess(MapiHttpResponse<? extends Serializable> response) {
                if (getView() == null) {
                    return;
                }

                reload();
            }

            @Override
            public void onFinished(boolean isException, Object data) {

            }
        });
    }

    protected void takeOrder(ActivityFlagSettable activity, String taskId) {
        AnnualTakeOrderRequest request = new AnnualTakeOrderRequest(activity);
        request.setTaskId(taskId);
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<? extends Serializable>>() {
            @Override
            public void onSuccess(MapiHttpResponse<? extends Serializable> response) {
                if (getView() == null) {
                    return;
                }

                // Accepting an order is the only action that shows a success toast before
                // reloading.
                ToastUtils.showMessage("接单成功");
                reload();
            }

            @Override
            public void onFinished(boolean isException, Object data) {

            }
        });
    }

    protected void occupyVehicle(ActivityFlagSettable activity, String taskId) {
        OccupyVehicleRequest request = new OccupyVehicleRequest(activity);
        request.setTaskId(taskId);
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<? extends Serializable>>() {
            @Override
            public void onSuccess(MapiHttpResponse<? extends Serializable> response) {
                if (getView() == null) {
                    return;
                }

                reload();
            }

            @Override
            public void onFinished(boolean isException, Object data) {

            }
        });
    }

    protected void cancelOccupy(ActivityFlagSettable activity, String taskId) {
        CancelOccupyRequest request = new CancelOccupyRequest(activity);
        request.setTaskId(taskId);
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<? extends Serializable>>() {
            @Override
            public void onSuccess(MapiHttpResponse<? extends Serializable> response) {
                if (getView() == null) {
                    return;
                }

                reload();
            }

            @Override
            public void onFinished(boolean isException, Object data) {

            }
        });
    }

    /**
     * Unlike the other actions, the task id goes into the request constructor rather than a
     * setter. The method is private, so subclasses cannot override it.
     */
    private void sendBack(ActivityFlagSettable activity, String taskId) {
        AnnualSendBackRequest request = new AnnualSendBackRequest(activity, taskId);
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<? extends Serializable>>() {
            @Override
            public void onFinished(boolean isException, Object data) {

            }

            @Override
            public void onSuccess(MapiHttpResponse<? extends Serializable> mapiHttpResponse) {
                if (getView() == null) {
                    return;
                }
                reload();
            }
        });
    }

    /**
     * Called only after an action succeeds while the view is still attached. Implementations
     * should re-fetch the task data the screen shows so the new state appears.
     */
    protected abstract void reload();
}
