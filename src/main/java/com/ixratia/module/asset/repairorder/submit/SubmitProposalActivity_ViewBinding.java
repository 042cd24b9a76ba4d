/*
 * Butter Knife binding for SubmitProposalActivity: the constructor looks up the pager and the two
 * button views in the source view and assigns them to the activity's fields, failing if an id is
 * missing or has the wrong type. unbind clears those fields and the stored target, and a second
 * call throws IllegalStateException because the target is already null.
 */
package com.ixratia.module.asset.repairorder.submit;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sz.ucar.commonsdk.widget.NoSlideViewPager;
import com.renbeto.component.R;

public class SubmitProposalActivity_ViewBinding implements Unbinder {
    private SubmitProposalActivity target;

    @UiThread
    public SubmitProposalActivity_ViewBinding(SubmitProposalActivity target, View source) {
        this.target = target;

        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoSlideViewPager.class);
        target.tvStorge = Utils.findRequiredViewAsType(source, R.id.tv_storage, "field 'tvStorge'", TextView.class);
        target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SubmitProposalActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.viewPager = null;
        target.tvStorge = null;
        target.tvSubmit = null;
    }
}
