/*
 * Looks up the detail activity's views in its root view and assigns them to the matching fields,
 * then nulls them all on unbind. Each lookup is required, so a missing id or a wrong view type
 * fails when the binding is made. unbind() may be called only once.
 */
package com.ixratia.module.personalcenter.entrance.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbeto.component.R;

public class PersonalDetailMsgActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind(); a null value at the start of unbind() means the bindings were
     * already cleared, and the call throws.
     */
    private PersonalDetailMsgActivity target;

    @UiThread
    public PersonalDetailMsgActivity_ViewBinding(PersonalDetailMsgActivity target, View source) {
        this.target = target;

        // Each id must exist in the layout with the stated widget type, or the ButterKnife helper
        // throws with the quoted field description.
        target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        target.dept = Utils.findRequiredViewAsType(source, R.id.dept, "field 'dept'", TextView.class);
        target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
        target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", TextView.class);
        // empLayout and thirdLayout are bound as plain Views, because the activity only toggles
        // their visibility.
        target.empLayout = Utils.findRequiredView(source, R.id.emp_layout, "field 'empLayout'");
        target.from = Utils.findRequiredViewAsType(source, R.id.from, "field 'from'", TextView.class);
        target.accountType = Utils.findRequiredViewAsType(source, R.id.account_type, "field 'accountType'", TextView.class);
        target.thirdLayout =  Utils.findRequiredView(source, R.id.third_layout, "field 'thirdLayout'");
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading and then nulling the target first makes any later unbind() call throw.
        PersonalDetailMsgActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.avatar = null;
        target.userName = null;
        target.back = null;
        target.dept = null;
        target.phone = null;
        target.email = null;
        target.empLayout = null;
        target.from = null;
        target.accountType = null;
        target.thirdLayout = null;
    }
}
