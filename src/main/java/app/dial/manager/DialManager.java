/*
 * Runs the steps for phoning a number: look it up, optionally confirm it in a dialog, then ask the
 * server for the number to dial. There are two chains. In the first, queryLocalPhone leads to
 * showDialConfirmDialog and then queryMemberNumber. In the second, queryMemberPhone either hands
 * the number to TelDialog or leads to showDialConfirmDialogWithOrder and then
 * queryMemberPhoneWithOrder, which carries member and order ids. Both final requests dial the
 * returned phone or, when it is empty, show the server's tips. Each dialog button and link builds
 * an AspectJ JoinPoint and reports it to ClickAspect in a finally block.
 */
package app.dial.manager;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.aspect.ClickAspect;
import app.dialog.TelDialog;
import app.dialog.ThemedDialogBuilder;
import app.res.anim.Layout;
import app.res.drawable.StringResources;
import app.res.drawable.ViewIds;

import com.sz.ucar.commonsdk.commonlib.activity.BaseActivity;
import com.sz.ucar.commonsdk.commonlib.dialog.SZDialog;
import com.sz.ucar.commonsdk.commonlib.fragment.BaseFragment;
import com.renbeto.component.base.utils.PhoneUtils;
import com.renbeto.component.bizbase.dial.activity.ModifyNumberActivity;
import com.renbeto.component.bizbase.dial.mapi.GetMemberNumberRequest;
import com.renbeto.component.bizbase.dial.mapi.GetMemberNumberResponse;
import com.renbeto.component.bizbase.dial.mapi.QueryLocalNumberRequest;
import com.renbeto.component.bizbase.dial.mapi.QueryLocalNumberResponse;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

import java.lang.invoke.MethodHandles;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Holds no state besides the singleton; data moves only through parameters and values captured by
 * callbacks.
 */
public class DialManager {

    private static DialManager instance = null;
    private DialManager(){}

    /**
     * Lazy singleton; synchronized so concurrent first calls cannot create two instances.
     */
    public static synchronized DialManager getInstance(){
        if(instance == null){
            instance = new DialManager();
        }
        return instance;
    }

    /**
     * Asks through TelDialog, whose confirm places the call.
     */
    private void callPhone(final BaseActivity activity, String number){
        TelDialog.showToPlaceCall(activity ,number );
    }

    /**
     * Offers cancel, confirm and modify for a looked-up local number. Confirm requests the number
     * to dial with the raw number and customPhone. The modify link closes the dialog and opens
     * ModifyNumberActivity with the number.
     */
    private void showDialConfirmDialog(final BaseActivity activity, final String number ,final String customPhone) {
        final View dialogView = LayoutInflater.from(activity).inflate(Layout.biz_dial_confirm_call_content_layout, null);
        TextView txtNumber = dialogView.findViewById(ViewIds.number);
        // Hyphens are for display only; the handlers below keep using the raw number.
        txtNumber.setText(PhoneUtils.addHyphens(number));
        SZDialog.Builder builder = new ThemedDialogBuilder(activity);
        builder.setCustomView(dialogView);
        builder.setNegativeButton(activity.getString(StringResources.action_cancel),  (dialog, which) -> {
            // this and target are passed as null, and which is boxed with Conversions.intObject
            // for the argument list. The finally block reports the click even if dismiss throws.
            JoinPoint makeJP = Factory.makeJP(dialCancelJoinPoint, (Object) null, (Object) null, dialog, Conversions.intObject(which));
            try {
                dialog.dismiss();
            } finally {
                ClickAspect.getInstance().onLambdaClick(makeJP);
            }
        });
        builder.setPositiveButton(activity.getString(StringResources.biz_dial_confirm_call), new DialogInterface.OnClickListener(){
            // Join point metadata is created once per listener object, in its initializer.
            private final JoinPoint.StaticPart confirmClickJoinPoint;

            {
                // lookupClass() is this anonymous listener class
                Factory factory = new Factory("DialManager.java", MethodHandles.lookup().lookupClass());
                confirmClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.renbeto.component.bizbase.dial.manager.DialManager$3", "android.content.DialogInterface:int", "dialog:which", "", "void"), 120);
            }

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Unlike the lambda handlers, this anonymous listener passes itself as this and
                // target.
                JoinPoint makeJP = Factory.makeJP(confirmClickJoinPoint, this, this, (Object) dialog, Conversions.intObject(which));
                try {
                    // The request starts before the dialog closes; its reply is handled later in
                    // requestMemberNumber's callback, independent of this dialog.
                    queryMemberNumber(activity ,number ,customPhone);
                    dialog.dismiss();
                } finally {
                    ClickAspect.getInstance().onViewClick(makeJP);
                }
            }
        });
        // Created before wiring the modify link because that listener closes this exact dialog
        // instance, captured as final.
        final SZDialog alertDialog = builder.create();
        TextView txtModifyNumber = builder.getView().findViewById(ViewIds.modify_number);
        txtModifyNumber.setOnClickListener(new View.OnClickListener(){
            private final JoinPoint.StaticPart modifyClickJoinPoint;

            {
                // lookupClass() is this anonymous listener class
                Factory factory = new Factory("DialManager.java", MethodHandles.lookup().lookupClass());
                modifyClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.renbeto.component.bizbase.dial.manager.DialManager$4", "android.view.View", "v", "", "void"), 129);
            }

            @Override
            public void onClick(View v) {
                JoinPoint makeJP = Factory.makeJP(modifyClickJoinPoint, this, this, v);
                try {
                    alertDialog.dismiss();
                    ModifyNumberActivity.startWithPhone(activity , 1 ,number);
                } finally {
                    ClickAspect.getInstance().onViewClick(makeJP);
                }
            }
        });
        alertDialog.show();
    }

    /**
     * Looks up a member's number. A phoneType of 0 goes straight to TelDialog; any other value
     * shows the confirm dialog, which carries memberId, orderId and orderNo into the follow-up
     * request. A null reply or body does nothing, and onFinished is empty, so a failed lookup
     * shows the user nothing.
     */
    public void queryMemberPhone(final BaseActivity activity , final Long memberId, final int phoneOwner ,final Long orderId ,final Long orderNo) {
        QueryLocalNumberRequest mapiRequest = new QueryLocalNumberRequest(activity);
        mapiRequest.setMemberId(memberId);
        mapiRequest.setPhoneOwner(phoneOwner);
        MapiRequestHelper.execute(mapiRequest, new MapiCallback<MapiHttpResponse<QueryLocalNumberResponse>>() {

            @Override
            public void onSuccess(MapiHttpResponse<QueryLocalNumberResponse> response) {
                if (response != null && response.getContent() != null) {
                    if(response.getContent().getPhoneType() == 0){
                        callPhone(activity , response.getContent().getPhone());
                    }else {
                        showDialConfirmDialogWithOrder(activity ,response.getContent().getPhone() ,phoneOwner , memberId ,orderId ,orderNo);
                    }
                }
            }

            @Override
            public void onFinished(boolean isException, Object data) {
            }
        });
    }

    /**
     * Same lookup with phone owner 2 and no member id. Any returned number goes through the
     * confirm dialog, with customPhone kept for the follow-up request.
     */
    public void queryLocalPhone(final BaseActivity activity ,final String customPhone) {
        QueryLocalNumberRequest mapiRequest = new QueryLocalNumberRequest(activity);
        mapiRequest.setPhoneOwner(2);
        MapiRequestHelper.execute(mapiRequest, new MapiCallback<MapiHttpResponse<QueryLocalNumberResponse>>() {

            @Override
            public void onSuccess(MapiHttpResponse<QueryLocalNumberResponse> response) {
                if (response != null && response.getContent() != null) {
                    showDialConfirmDialog(activity ,response.getContent().getPhone() ,customPhone);
                }
            }

            @Override
            public void onFinished(boolean isException, Object data) {
            }
        });
    }


    /**
     * Delegates with the fragment's BaseActivity as the context for requests and dialogs.
     */
    public void queryMemberPhoneFromFragment(BaseFragment fragment , final Long memberId, final int phoneOwner ,final Long orderId ,final Long orderNo){
        queryMemberPhone(fragment.getBaseActivity() ,memberId ,phoneOwner ,orderId ,orderNo);
    }

    /**
     * Type 1 request with no custom phone; the confirmed number becomes localPhone.
     */
    public void queryMemberPhoneWithOrder(final BaseActivity activity , String localPhone ,int phoneOwner,final Long memberId ,final Long orderId ,final Long orderNo ){
        requestMemberNumberWithOrder(activity ,localPhone ,1 ,phoneOwner , memberId ,null ,orderId ,orderNo);
    }

    /**
     * Type 2, owner 2 request; member and order fields are left unset.
     */
    public void queryMemberNumber(final BaseActivity activity , String localPhone , String customPhone){
        requestMemberNumber(activity ,localPhone ,2 ,2 ,customPhone);
    }


    /**
     * Asks the server for the number to dial. An empty phone in the reply means no call is made,
     * and the reply's tips are shown instead. Otherwise PhoneUtils.callPhone dials directly,
     * without the TelDialog step that callPhone uses.
     */
    private void requestMemberNumber(final BaseActivity activity , String localPhone ,int type ,int phoneOwner, String customPhone) {
        GetMemberNumberRequest mapiRequest = new GetMemberNumberRequest(activity);
        mapiRequest.setLocalPhone(localPhone);
        mapiRequest.setType(type);
        mapiRequest.setPhoneOwner(phoneOwner);
        mapiRequest.setCustomPhone(customPhone);
        MapiRequestHelper.execute(mapiRequest, new MapiCallback<MapiHttpResponse<GetMemberNumberResponse>>() {

            @Override
            public void onSuccess(MapiHttpResponse<GetMemberNumberResponse> response) {
                if (response != null && response.getContent() != null) {
                    if(TextUtils.isEmpty(response.getContent().getPhone())){
                        showModifyDialog(activity,response.getContent().getTips());
                    }else {
                        PhoneUtils.callPhone(activity,response.getContent().getPhone());
                    }
                }
            }

            @Override
            public void onFinished(boolean isException, Object data) {
            }
        });
    }
    /**
     * Descriptors for the three lambda click handlers; the names do not match their use.
     * dialCancelJoinPoint serves the cancel in showDialConfirmDialog, confirmCallJoinPoint the
     * cancel in showDialConfirmDialogWithOrder, and modifyOkJoinPoint the OK in showModifyDialog.
     */
    private static final JoinPoint.StaticPart modifyOkJoinPoint;
    private static JoinPoint.StaticPart confirmCallJoinPoint;
    private static final JoinPoint.StaticPart dialCancelJoinPoint;

    static {
        // Runs once on class load, before any dialog exists, so the lambdas can read these fields
        // without null checks.
        Factory factory = new Factory("DialManager.java", DialManager.class);
        modifyOkJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$showDialConfirmDialog$2", "com.renbeto.component.bizbase.dial.manager.DialManager", "android.content.DialogInterface:int", "witch:dialogInterface", "", "void"), 236);
        confirmCallJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$showConfirmDialDialog$1", "com.renbeto.component.bizbase.dial.manager.DialManager", "android.content.DialogInterface:int", "dialogInterface:witch", "", "void"), 142);
        dialCancelJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$showConfirmDialDialog$0", "com.renbeto.component.bizbase.dial.manager.DialManager", "android.content.DialogInterface:int", "dialogInterface:witch", "", "void"), 116);
    }

    /**
     * Twin of showDialConfirmDialog for the member flow. Confirm re-requests with order data, and
     * the modify link also passes phoneOwner, memberId, orderId and orderNo to
     * ModifyNumberActivity.
     */
    private void showDialConfirmDialogWithOrder(final BaseActivity activity, final String number, final int phoneOwner, final Long memberId, final Long orderId, final Long orderNo) {
        final View dialogView = LayoutInflater.from(activity).inflate(Layout.biz_dial_confirm_call_content_layout, null);
        TextView txtNumber = dialogView.findViewById(ViewIds.number);
        txtNumber.setText(PhoneUtils.addHyphens(number));
        SZDialog.Builder builder = new ThemedDialogBuilder(activity);
        builder.setCustomView(dialogView);
        builder.setNegativeButton(activity.getString(StringResources.action_cancel), (dialog, which ) -> {
            JoinPoint makeJP = Factory.makeJP(confirmCallJoinPoint, (Object) null, (Object) null, dialog, Conversions.intObject(which));
            try {
                dialog.dismiss();
            } finally {
                ClickAspect.getInstance().onLambdaClick(makeJP);
            }
        });
        builder.setPositiveButton(activity.getString(StringResources.biz_dial_confirm_call), new DialogInterface.OnClickListener() {
            private final JoinPoint.StaticPart confirmClickJoinPoint;

            {
                // lookupClass() is this anonymous listener class
                Factory factory = new Factory("DialManager.java", MethodHandles.lookup().lookupClass());
                confirmClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.renbeto.component.bizbase.dial.manager.DialManager$5", "android.content.DialogInterface:int", "dialog:which", "", "void"), 146);
            }

            @Override
            public void onClick(DialogInterface dialog, int which) {
                JoinPoint makeJP = Factory.makeJP(confirmClickJoinPoint, this, this, (Object) dialog, Conversions.intObject(which));
                try {
                    // Sends the confirmed number as localPhone together with the captured member
                    // and order ids.
                    queryMemberPhoneWithOrder(activity ,number ,phoneOwner ,memberId ,orderId ,orderNo);
                    dialog.dismiss();
                } finally {
                    ((ClickAspect) null).getInstance().onViewClick(makeJP);
                }
            }
        });
        final SZDialog alertDialog = builder.create();
        TextView txtModifyNumber = builder.getView().findViewById(ViewIds.modify_number);
        txtModifyNumber.setOnClickListener(new View.OnClickListener() {
            private final JoinPoint.StaticPart modifyClickJoinPoint;

            {
                // lookupClass() is this anonymous listener class
                Factory factory = new Factory("DialManager.java", MethodHandles.lookup().lookupClass());
                modifyClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.renbeto.component.bizbase.dial.manager.DialManager$6", "android.view.View", "v", "", "void"), 155);
            }

            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                JoinPoint makeJP = Factory.makeJP(modifyClickJoinPoint, this, this, v);
                try {
                    alertDialog.dismiss();
                    ModifyNumberActivity.startWithOrder(activity, 1, number, phoneOwner, memberId, orderId, orderNo);
                } finally {
                    ((ClickAspect) null).getInstance().onViewClick(makeJP);
                }
            }
        });
        alertDialog.show();
    }
    /**
     * Like requestMemberNumber but also sends memberId, orderId and orderNo; the reply is handled
     * the same way.
     */
    private void requestMemberNumberWithOrder(final BaseActivity activity , String localPhone ,int type ,int phoneOwner, Long memberId ,String customPhone  ,final Long orderId ,final Long orderNo) {
        GetMemberNumberRequest mapiRequest = new GetMemberNumberRequest(activity);
        mapiRequest.setLocalPhone(localPhone);
        mapiRequest.setType(type);
        mapiRequest.setPhoneOwner(phoneOwner);
        mapiRequest.setMemberId(memberId);
        mapiRequest.setCustomPhone(customPhone);
        mapiRequest.setOrderId(orderId);
        mapiRequest.setOrderNo(orderNo);
        MapiRequestHelper.execute(mapiRequest, new MapiCallback<MapiHttpResponse<GetMemberNumberResponse>>() {

            @Override
            public void onSuccess(MapiHttpResponse<GetMemberNumberResponse> response) {
                if (response != null && response.getContent() != null) {
                    if(TextUtils.isEmpty(response.getContent().getPhone())){
                        showModifyDialog(activity,response.getContent().getTips());
                    }else {
                        PhoneUtils.callPhone(activity,response.getContent().getPhone());
                    }
                }
            }

            @Override
            public void onFinished(boolean isException, Object data) {
            }
        });
    }

    /**
     * Shows the server's tips with one button that only dismisses. The label is passed as a
     * resource id, while the other dialogs resolve strings through activity.getString.
     */
    private void showModifyDialog(BaseActivity activity, String tips) {
        SZDialog.Builder builder = new SZDialog.Builder(activity);
        builder.setMessage(tips);
        builder.setPositiveButton(StringResources.biz_modify_dialog_ok, (dialog ,which ) -> {
            JoinPoint makeJP = Factory.makeJP(modifyOkJoinPoint, (Object) null, (Object) null, dialog, Conversions.intObject(which));
            try {
                dialog.dismiss();
            } finally {
                ClickAspect.getInstance().onLambdaClick(makeJP);
            }
        });
        SZDialog alertDialog = builder.create();
        alertDialog.show();
    }
}
