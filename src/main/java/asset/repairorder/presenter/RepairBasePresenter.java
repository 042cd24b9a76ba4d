/*
 * Turns server-supplied repair-order button codes into actions: handleButton maps each code
 * through toActionName, then either opens another screen (worker choice, proposal submission) or
 * runs a confirm-then-request flow whose request is built from getView(). Cancelling first fetches
 * the cancel reasons, shows them in a wheel dialog and sends the cancel request with the picked
 * reason. Each request callback reports through the optional RefreshListener, calling
 * setRefreshing(true) on success and setRefreshing(false) in onFinished, so setListener must be
 * called first for the list to refresh. Worker-choice screens are started with request code 1000,
 * which handleActivityResult later recognises.
 */
package asset.repairorder.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import app.dialog.ThemedDialogBuilder;
import app.ui.state.BasePresenter;
import app.ui.state.PageHost;
import app.res.anim.StringIds;
import asset.maintenance.dialog.WheelDialogHelper;
import asset.repairorder.callback.RefreshListener;
import app.toast.ToastUtils;

import com.sz.ucar.commonsdk.commonlib.dialog.SZDialog;
import com.ixratia.module.asset.repairorder.chooseworker.activity.ChooseWorkerActivity;
import com.ixratia.module.asset.repairorder.repairlist.adapter.RepairCancelReasonOption;
import com.ixratia.module.asset.repairorder.repairlist.mapi.ButtonRoleItem;
import com.ixratia.module.asset.repairorder.repairlist.mapi.GrabOrderRequest;
import com.ixratia.module.asset.repairorder.repairlist.mapi.RepairCancelReasonItem;
import com.ixratia.module.asset.repairorder.repairlist.mapi.RepairCancelReasonRequest;
import com.ixratia.module.asset.repairorder.repairlist.mapi.RepairCancelReasonResponse;
import com.ixratia.module.asset.repairorder.repairlist.mapi.RepairCancelRequest;
import com.ixratia.module.asset.repairorder.repairlist.mapi.RepairCancelResponse;
import com.ixratia.module.asset.repairorder.repairlist.mapi.RepairCompleteRequest;
import com.ixratia.module.asset.repairorder.repairlist.mapi.StartRepairRequest;
import com.ixratia.module.asset.repairorder.submit.SubmitProposalActivity;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

import java.io.Serializable;
import java.util.ArrayList;

public class RepairBasePresenter<VIEWTYPE extends PageHost> extends BasePresenter<VIEWTYPE> {

    public RepairBasePresenter(Context context, VIEWTYPE view) {
        super(context, view);
    }

    /**
     * Optional receiver of refresh signals, set through setListener; every use checks it for null,
     * so with none set the actions still run but nothing is refreshed.
     */
    protected RefreshListener listener;

    /**
     * 派工
     */
    public void dispatchWorker(final Activity activity, final long repairId, final long superWisorId) {
        // Delegates to the public startChooseWorker, so a subclass can override that method to
        // change how dispatch opens the worker screen.
        startChooseWorker(activity, repairId, superWisorId);
    }

    public void startChooseWorker(Activity activity, long repairId, long superWisorId) {
        // Request code 1000 is the one handleActivityResult checks; changing it here means
        // changing it there and in reassignWorker as well.
        ChooseWorkerActivity.startDispatch(activity, repairId, superWisorId, 1000);
    }

    /**
     * 增减项
     */
    protected void openAddRemove(final FragmentActivity activity, final long repairId) {
        // Type 2 selects the add/remove mode of the proposal screen; submitSolution opens the same
        // screen with type 1.
        openSubmitProposal(activity, repairId, 2);
    }

    /**
     * 改派
     */
    protected void reassignWorker(final FragmentActivity activity, final long repairId, long superWisorId) {
        // Same screen and request code 1000 as dispatch, but started through startRedispatch, so
        // its result is also handled by handleActivityResult.
        ChooseWorkerActivity.startRedispatch(activity, repairId, superWisorId, 1000);
    }

    /**
     * 取消报修
     */
    protected void cancelRepair(final FragmentActivity activity, final long repairId) {
        // Cancelling is two-step: no cancel request is sent until a reason has been loaded and
        // picked.
        loadCancelReasons(activity, repairId);
    }

    /**
     * 加载取消报修原因
     */
    private void loadCancelReasons(final FragmentActivity activity, final long repairId) {
        RepairCancelReasonRequest request = new RepairCancelReasonRequest(getView());
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<RepairCancelReasonResponse>>() {
            @Override
            public void onSuccess(MapiHttpResponse<RepairCancelReasonResponse> response) {
                // A missing response or content, or a missing or empty reason list, leaves the
                // page unchanged and shows no dialog.
                if (response == null || response.getContent() == null || response.getContent().getReasonList() == null || response.getContent().getReasonList().isEmpty()) {
                    return;
                }
                // From here the reason list is known to be non-empty, which showCancelReasons
                // relies on when it reads element 0.
                showCancelReasons(activity, response.getContent().getReasonList(), repairId);
            }

            @Override
            public void onFinished(boolean isException, Object data) {
            }
        });
    }

    /**
     * 显示取消报修原因列表对话框
     */
    private void showCancelReasons(final FragmentActivity activity, final ArrayList<RepairCancelReasonItem> list, final long repairId) {
        // The wheel dialog is hosted by the activity's support fragment manager, which is why the
        // activity must be a FragmentActivity.
        final WheelDialogHelper<RepairCancelReasonOption> dialog = new WheelDialogHelper<>(activity, activity.getSupportFragmentManager());
        // The first reason is preselected and the localized title is set; list.get(0) cannot fail
        // because loadCancelReasons returns early on an empty list.
        dialog.setSelection(toCancelItem(list.get(0)), activity.getResources().getString(StringIds.asset_repair_list_cancel_reason_list_title));
        dialog.setItems(toCancelItems(list));
        // Picking a reason sends the cancel request at once; the wheel is passed along so that it
        // is dismissed only in the success callback.
        dialog.setListener(new WheelDialogHelper.ItemListener<RepairCancelReasonOption>() {
            @Override
            public void onItemSelected(RepairCancelReasonOption item) {
                cancelRepairOrder(activity, item, repairId, dialog);
            }
        });
        dialog.show();
    }

    /**
     * 取消维修单
     */
    protected void cancelRepairOrder(final FragmentActivity activity, final RepairCancelReasonOption item, final long repairId, final WheelDialogHelper<RepairCancelReasonOption> dialog) {
        RepairCancelRequest request = new RepairCancelRequest(getView());
        request.setRepairId(repairId);
        // The cancel type sent to the server is the id of the reason wrapped by the chosen option.
        request.setCancelTypeId(item.getReason().getReasonId());
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<RepairCancelResponse>>() {
            @Override
            public void onSuccess(MapiHttpResponse<RepairCancelResponse> response) {
                // On success this shows a toast, closes the wheel and requests a refresh.
                // onFinished, which clears refreshing, runs only on failure.
                ToastUtils.showResource(activity, StringIds.asset_repair_list_cancel_repair_toast, true, new boolean[0]);
                dialog.dismiss();
                if (listener != null) {
                    listener.setRefreshing(true);
                }
            }

            @Override
            public void onFinished(boolean isException, Object data) {
                // Clears the refreshing indicator; each request callback in this class pairs the
                // success-side true with this false.
                if (listener != null) {
                    listener.setRefreshing(false);
                }
            }
        });
    }

    private ArrayList<RepairCancelReasonOption> toCancelItems(final ArrayList<RepairCancelReasonItem> list) {
        // Presized to the input and filled in order, so wheel positions follow the server's reason
        // order and a null entry stays as a null slot.
        final ArrayList<RepairCancelReasonOption> result = new ArrayList<>(list.size());
        for (RepairCancelReasonItem item : list) {
            result.add(toCancelItem(item));
        }
        return result;
    }

    private RepairCancelReasonOption toCancelItem(final RepairCancelReasonItem object) {
        // Null input gives null instead of a wrapper around null.
        if (object == null) return null;
        return new RepairCancelReasonOption(object);
    }

    /**
     * 接单
     */
    protected void confirmGrabOrder(final FragmentActivity activity, final long repairId) {
        // Nothing is sent unless the user confirms; the positive button's listener carries the
        // whole request.
        showConfirmDialog(activity, activity.getString(StringIds.asset_repair_list_is_grab_order), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, int which) {
                // The confirm dialog is closed before the request starts, so it does not stay open
                // while the request is pending.
                dialog.dismiss();
                GrabOrderRequest request = new GrabOrderRequest(getView());
                request.setRepairId(repairId);
                // The response body is never read; success alone triggers the refresh request and
                // the toast.
                MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<? extends Serializable>>() {
                    @Override
                    public void onSuccess(MapiHttpResponse<? extends Serializable> response) {
                        if (listener != null) {
                            listener.setRefreshing(true);
                        }
                        ToastUtils.showResource(activity, StringIds.asset_repair_list_grab_success, true, new boolean[0]);
                        dialog.dismiss();
                    }

                    @Override
                    public void onFinished(boolean isException, Object data) {
                        if (listener != null) {
                            listener.setRefreshing(false);
                        }
                    }
                });
            }
        });
    }

    /**
     * 开始维修
     */
    protected void confirmStartRepair(final FragmentActivity activity, final long repairId) {
        // Same confirm-then-request pattern as confirmGrabOrder, with StartRepairRequest and its
        // own success toast.
        showConfirmDialog(activity, activity.getResources().getString(StringIds.asset_repair_list_is_repair), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, int which) {
                dialog.dismiss();
                StartRepairRequest request = new StartRepairRequest(getView());
                request.setRepairId(repairId);
                MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<? extends Serializable>>() {
                    @Override
                    public void onSuccess(MapiHttpResponse<? extends Serializable> response) {
                        if (listener != null) {
                            listener.setRefreshing(true);
                        }
                        ToastUtils.showResource(activity, StringIds.asset_repair_list_start_repair_success, true, new boolean[0]);
                        dialog.dismiss();
                    }

                    @Override
                    public void onFinished(boolean isException, Object data) {
                        if (listener != null) {
                            listener.setRefreshing(false);
                        }
                    }
                });
            }
        });
    }

    /**
     * 提交方案
     */
    protected void submitSolution(final FragmentActivity activity, final long repairId) {
        // Type 1 opens the proposal screen for submitting a solution, as opposed to type 2 used by
        // openAddRemove.
        openSubmitProposal(activity, repairId, 1);
    }

    /**
     * 完工
     */
    protected void confirmRepairComplete(final FragmentActivity activity, final long repairId) {
        // Same confirm-then-request pattern again, using RepairCompleteRequest and the completion
        // toast.
        showConfirmDialog(activity, activity.getResources().getString(StringIds.asset_repair_list_is_repair_complete), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, int which) {
                dialog.dismiss();
                RepairCompleteRequest request = new RepairCompleteRequest(getView());
                request.setRepairId(repairId);
                MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<? extends Serializable>>() {
                    @Override
                    public void onSuccess(MapiHttpResponse<? extends Serializable> response) {
                        if (listener != null) {
                            listener.setRefreshing(true);
                        }
                        ToastUtils.showResource(activity, StringIds.asset_repair_list_repair_complete, true, new boolean[0]);
                        dialog.dismiss();
                    }

                    @Override
                    public void onFinished(boolean isException, Object data) {
                        if (listener != null) {
                            listener.setRefreshing(false);
                        }
                    }
                });
            }
        });
    }

    /**
     * Replaces any previous listener; passing null silences refresh signals, since every caller
     * checks for null.
     */
    public void setListener(RefreshListener listener) {
        this.listener = listener;
    }

    public void openSubmitProposal(FragmentActivity activity, long repairId, int type) {
        // The repair id and mode go under these two extra keys; the id key is the same one
        // RepairListPresenter.openRepairDetail uses.
        Intent intent = new Intent(activity, SubmitProposalActivity.class);
        intent.putExtra("extra_repairid", repairId);
        intent.putExtra("extra_detail_type", type);
        activity.startActivity(intent);
    }

    /**
     * Inside this method the parameter listener shadows the refresh-listener field; it is the
     * caller's confirm action, wired to the positive button.
     */
    public void showConfirmDialog(final FragmentActivity activity, String message, DialogInterface.OnClickListener listener) {
        SZDialog.Builder builder = new ThemedDialogBuilder(activity);
        builder.setMessage(message);
        builder.setPositiveButton(StringIds.confirm, listener);
        // Cancel only closes the dialog, so a declined action makes no request.
        builder.setNegativeButton(StringIds.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * Handle the activity result
     * @param activity the activity called on
     * @param requestCode the requestCode
     * @param resultCode the resultCode
     * @param data the data returned
     * @return is handled
     */
    public boolean handleActivityResult(final FragmentActivity activity, int requestCode, int resultCode, Intent data) {
        // Only request code 1000, used for dispatch and redispatch, is claimed; it returns true
        // even when the result is not RESULT_OK, so the caller skips it, while false lets the
        // caller handle any other code.
        if (requestCode == 1000) {
            if (resultCode == Activity.RESULT_OK) {
                // On RESULT_OK the text returned under "msg" by the worker screen is shown as a
                // toast.
                String msg = data.getStringExtra("msg");
                ToastUtils.showMessage(activity, msg, true);
            }
            return true;
        } else {
            return false;
        }
    }



    public void handleButton(FragmentActivity activity, ButtonRoleItem button, long repairId, long superWisorId) {
        // Codes unknown to toActionName come back as "InvalidCode", which no case matches, so they
        // reach the logging default.
        String action = toActionName(button.getCode());
        switch (action) {
            case "dispatch":
                // The FragmentActivity is widened to Activity to fit dispatchWorker's signature.
                dispatchWorker((Activity)activity, repairId, superWisorId);
                break;
            case "add_remove":
                // getCanOperate is a Boolean: null counts as not allowed. For example, a button
                // with canOperate null or false shows getMsg() as a toast and opens nothing.
                if (button.getCanOperate() == null || !button.getCanOperate()) {
                    ToastUtils.showMessage(activity, button.getMsg(), true);
                } else {
                    openAddRemove(activity, repairId);
                }
                break;
            case "redispatch":
                reassignWorker(activity, repairId, superWisorId);
                break;
            case "cancel":
                cancelRepair(activity, repairId);
                break;
            case "accept":
                confirmGrabOrder(activity, repairId);
                break;
            case "repair":
                confirmStartRepair(activity, repairId);
                break;
            case "solution_submit":
                // Same gating as add_remove: only an explicit true opens the screen.
                if (button.getCanOperate() == null || !button.getCanOperate()) {
                    ToastUtils.showMessage(activity, button.getMsg(), true);
                } else {
                    submitSolution(activity, repairId);
                }
                break;
            case "finish":
                confirmRepairComplete(activity, repairId);
                break;
            default:
                // Every mapped name except "InvalidCode" has a case above, so this always logs
                // "InvalidCode" rather than the raw button code.
                Log.i("RepairListFragment", "Invalid button code:" + action);
                break;
        }
    }

    private String toActionName(final String code) {
        // Several codes can share one action: two codes map to add_remove and four to cancel, so a
        // button's behaviour depends only on this table.
        switch (code) {
            case "070001002002001003":
                return "dispatch";
            case "070001002002006001":
            case "070001002002004001":
                return "add_remove";
            case "070001002002002001":
                return "redispatch";
            case "070001002002001002":
                return "accept";
            case "070001002002001001":
            case "070001002002002002":
            case "070001002002003001":
            case "070001002002006002":
                return "cancel";
            case "070001002002002003":
                return "repair";
            case "070001002002003002":
                return "solution_submit";
            case "070001002002004002":
                return "finish";
            default:
                return "InvalidCode";
        }
    }

}
