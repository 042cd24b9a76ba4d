/*
 * Extends the shared order handling with two more actions and clears the message view on reload.
 */
package telriro.presenter;

import android.content.Context;
import android.content.Intent;

import app.dispatch.callback.MessageView;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.ixratia.module.asset.telriro.activity.AnnualTaskDetailActivity;
import com.ixratia.module.asset.telriro.activity.AnnualViolationActivity;
import com.ixratia.module.asset.telriro.model.TelriRoText;

/**
 * 典检任务详情 Presenter
 */
public class AnnualTaskDetailPresenter extends AnnualOrderProcessCommonPresenter<MessageView> {

    public AnnualTaskDetailPresenter(Context context, MessageView view) {
        super(context, view);
    }

    @Override
    public void handleOrderAction(Context context, ActivityFlagSettable flagSettable, String action, TelriRoText telriRoText) {
        // The parent handles the action first. Then violation_list opens the violation screen with
        // the vin from sixthText and the task id from firstText, and inspection_disable opens the
        // task detail screen with the flag set to true. action must not be null.
        super.handleOrderAction(context, flagSettable, action, telriRoText);
        if (action.equals("violation_list")) {
            //获取违章列表
            Intent violationIntent = new Intent(context, AnnualViolationActivity.class);
            violationIntent.putExtra("vin", telriRoText.sixthText);
            violationIntent.putExtra("taskId", telriRoText.firstText);
            context.startActivity(violationIntent);

        } else if (action.equals("inspection_disable")) {
            //年审禁用
            AnnualTaskDetailActivity.startDetail(context,telriRoText.firstText,true);
        }
    }

    @Override
    protected void reload() {
        // Clears any shown message by passing null.
        getView().showMessage(null);
    }

}
