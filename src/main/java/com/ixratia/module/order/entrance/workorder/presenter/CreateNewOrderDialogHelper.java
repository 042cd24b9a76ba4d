/*
 * Builds and shows a bottom dialog that lists the work-order types that can be created, and
 * reports the chosen type to a SupportTypeListener. Callers pass base data with
 * createSupportTypeView and a listener with setListener before calling showDialog. The dialog is
 * built on first show, and when its view is bound the type rows come from that data or, if none
 * was given, from a fixed default list. Clicking a row or cancel dismisses and drops the dialog,
 * so the next showDialog builds a fresh one. release dismisses an added dialog, clears the context
 * and listener, and cancels the activity's pending requests.
 */
package com.ixratia.module.order.entrance.workorder.presenter;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import org.aspectj.runtime.reflect.Factory;
import app.res.anim.Dimens;
import com.valtano.flyco.tablayout.ColorResources;
import app.res.anim.Layout;
import app.resources2.StringResources;
import app.resources2.ViewIdResources;
import app.aspect.ClickAspect;
import app.dialog.BottomDialogBuilder;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.sz.ucar.commonsdk.commonlib.dialog.BottomDialog;
import com.sz.ucar.commonsdk.http.core.CommonApiHelper;
import com.sz.ucar.commonsdk.widget.StateView;
import com.ixratia.module.order.entrance.workorder.model.CreateBaseDataBean;

import org.aspectj.lang.JoinPoint;

import java.util.ArrayList;
import java.util.List;

public class CreateNewOrderDialogHelper implements View.OnClickListener {

    /**
     * Receives the type bean stored on the clicked row.
     */
    public interface SupportTypeListener {
        void onSupportTypeSelected(CreateBaseDataBean.SupportTypesBean supportTypeBean);
    }

    /**
     * Built lazily by showDialog and set back to null on any click or on release.
     */
    private BottomDialog dialog;
    /**
     * typeContainer and stateView are found in the bound dialog view; addSupportTypeViews needs
     * both, so it runs only after binding.
     */
    private LinearLayout typeContainer;
    private StateView stateView;
    private FragmentManager fragmentManager;
    private SupportTypeListener listener;
    private Context context;
    //创建工单基础数据 用于判断类型是否支持创建和控制显示问题
    private CreateBaseDataBean createBaseData;
    /**
     * Used only by release, to cancel requests tied to this activity.
     */
    private ActivityFlagSettable activity;

    public CreateNewOrderDialogHelper(ActivityFlagSettable activity, Context context, FragmentManager fragmentManager) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.activity = activity;
    }

    /**
     * Only stores the data; rows are built from it when the dialog view is next bound.
     */
    public void createSupportTypeView(CreateBaseDataBean baseData) {
        createBaseData = baseData;
    }

    public void setListener(SupportTypeListener listener) {
        this.listener = listener;
    }

    /**
     * Reuses the existing dialog if there is one; otherwise builds it with the current fragment
     * manager and listener.
     */
    public void showDialog() {
        if (dialog == null) {
            dialog = buildCreateNewOrderDialog(fragmentManager, listener);
        }
        dialog.showDialog();
    }

    private static JoinPoint.StaticPart onClickJoinPoint;
    private static JoinPoint.StaticPart lambdaJoinPoint;
    static {
        initJoinPoints();
    }
    /**
     * Builds static descriptors for onClick and for the bind lambda once, when the class loads;
     * they are used to report those calls to ClickAspect.
     */
    private static void initJoinPoints(){
        Factory factory = new Factory("CreateNewOrderDialogHelper.java", CreateNewOrderDialogHelper.class);
        onClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.ixratia.module.order.entrance.workorder.presenter.CreateNewOrderDialogHelper",
                        "android.view.View", "v", "", "void"), 233);
        lambdaJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$buildCreateNewOrderDialog$0",
                        "com.ixratia.module.order.entrance.workorder.presenter.CreateNewOrderDialogHelper",
                        "com.sz.ucar.commonsdk.commonlib.dialog.AbstractSzDialog:android.view.View",
                        "dialog:v", "", "void"), 123);
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint,this,this,v);
        try {
            // Any click, on a row or on cancel, closes the dialog and forgets it, so showDialog
            // builds a new one.
            if (dialog != null) {
                dialog.dismiss();
                dialog = null;
            }
            int id = v.getId();
            // Cancel and rows share this listener. Only non-cancel views with a stored bean reach
            // the listener, and nothing is reported when no listener is set.
            if (id != ViewIdResources.tv_cancel && listener != null) { // Item
                Object obj = v.getTag(ViewIdResources.tag_key_data);
                if (obj != null) {
                    // createTypeView sets this tag, so it holds a SupportTypesBean.
                    CreateBaseDataBean.SupportTypesBean item = (CreateBaseDataBean.SupportTypesBean) obj;
                    listener.onSupportTypeSelected(item);
                }
            }
        } finally {
            ClickAspect.getInstance().onViewClick(joinPoint);
        }
    }

    /**
     * Fallback used when no base data was supplied, and also on retry. It holds four types with
     * create type CODE_SUBMIT, is stored as createBaseData and is rendered at once.
     */
    private void createDefaultData() {
        CreateBaseDataBean createBaseDataBean = new CreateBaseDataBean();
        CreateBaseDataBean.SupportTypesBean washType = new CreateBaseDataBean.SupportTypesBean();
        washType.setType("1");
        washType.setTypeName("洗车单");
        CreateBaseDataBean.SupportTypesBean gasType = new CreateBaseDataBean.SupportTypesBean();
        gasType.setType("2");
        gasType.setTypeName("加油单");
        CreateBaseDataBean.SupportTypesBean validateType = new CreateBaseDataBean.SupportTypesBean();
        validateType.setType("3");
        validateType.setTypeName("验车单");
        CreateBaseDataBean.SupportTypesBean dispatchType = new CreateBaseDataBean.SupportTypesBean();
        dispatchType.setType("4");
        dispatchType.setTypeName("调度单");
        List<CreateBaseDataBean.SupportTypesBean> supportTypesBeanList = new ArrayList<>();
        // List order is the row order in the dialog: dispatch, wash, gas, validate.
        supportTypesBeanList.add(dispatchType);
        supportTypesBeanList.add(washType);
        supportTypesBeanList.add(gasType);
        supportTypesBeanList.add(validateType);
        createBaseDataBean.setSupportTypes(supportTypesBeanList);
        createBaseDataBean.setCreateType(CreateBaseDataBean.CODE_SUBMIT);
        createBaseData = createBaseDataBean;
        addSupportTypeViews(createBaseData);
    }

    public BottomDialog buildCreateNewOrderDialog(@NonNull FragmentManager fragmentManager, @NonNull SupportTypeListener listener) {

        //底部弹窗
        BottomDialogBuilder normalDialog = new BottomDialogBuilder(context, fragmentManager);
        normalDialog.setContentLayoutRes(Layout.wo_layout_work_order_create_order_dialog);
        normalDialog.setTitleRes(StringResources.wo_work_order_please_select_order_type);
        // The cancel view uses this helper's onClick, which dismisses the dialog without notifying
        // the listener.
        normalDialog.setCancelListener(this);
        normalDialog.setCancelable(true);
        normalDialog.setDimEnabled(true);
        // Runs when the dialog view is bound. It finds the state view and row container, wires
        // retry to the default data and fills the rows.
        normalDialog.setBindListener((dialog, view) -> {
            JoinPoint joinPoint = Factory.makeJP(lambdaJoinPoint,this,this,dialog,view);
            try {
                stateView = (StateView) view.findViewById(ViewIdResources.state_view);
                typeContainer = (LinearLayout) view.findViewById(ViewIdResources.ll_item_list);
                // Retry always loads the default list, not the data the caller supplied.
                stateView.setOnRetryClickListener(this::createDefaultData);
                // Caller-supplied data takes precedence; the default list is built only when none
                // was set.
                if (createBaseData == null) {
                    createDefaultData();
                } else {
                    addSupportTypeViews(createBaseData);
                }
            } finally {
                ClickAspect.getInstance().onLambdaClick(joinPoint);
            }
        });
        return normalDialog.build();
    }

    public CreateBaseDataBean getCreateBaseData() {
        return createBaseData;
    }

    /**
     * Null data leaves the state view as it is. Otherwise content is shown, even for a null or
     * empty list, and one row is appended per type.
     */
    private void addSupportTypeViews(CreateBaseDataBean baseData){
        if (baseData != null) {
            stateView.showContent();
            List<CreateBaseDataBean.SupportTypesBean> list = baseData.getSupportTypes();
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    typeContainer.addView(createTypeView(list.get(i)));
                }
            }
        }
    }

    /**
     * Builds a full-width, centered row with vertical padding from a dimension resource, tags it
     * with the bean for onClick and routes its clicks here. A null bean gives null.
     */
    private TextView createTypeView(CreateBaseDataBean.SupportTypesBean supportTypesBean) {
        if (supportTypesBean != null) {
            Resources resources = context.getResources();
            TextView textView = new TextView(context);
            textView.setText(supportTypesBean.getTypeName());
            // getDimension returns pixels, so the size is set in COMPLEX_UNIT_PX to avoid scaling
            // it twice.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(Dimens.dd_dimen_28px));
            textView.setTextColor(ContextCompat.getColor(context, ColorResources.color_333333));
            textView.setGravity(Gravity.CENTER);
            textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            int padding = (int) resources.getDimension(Dimens.dd_dimen_32px);
            textView.setPadding(0, padding, 0, padding);
            textView.setTag(ViewIdResources.tag_key_data, supportTypesBean);
            textView.setOnClickListener(this);
            return textView;
        }
        return null;
    }

    public void release() {
        // Only a dialog that has been added is dismissed and dropped.
        if (dialog != null && dialog.isAdded()) {
            dialog.dismiss();
            dialog = null;
        }
        context = null;
        listener = null;
        // Cancels network requests registered under the activity passed to the constructor.
        CommonApiHelper.cancelRequest(activity);
    }
}
