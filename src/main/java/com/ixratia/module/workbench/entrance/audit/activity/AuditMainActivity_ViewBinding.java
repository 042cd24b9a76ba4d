/*
 * Binds AuditMainActivity's views from a root view: it finds the radio group, the pager and two
 * radio buttons by id and assigns them to the activity's fields. It routes page selection to
 * onPageChanged and radio check changes to onCheckedChange. unbind reverses this by nulling the
 * fields and detaching each listener, and it may run only once.
 */
package com.ixratia.module.workbench.entrance.audit.activity;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewpager.widget.ViewPager;

import app.resources3.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sz.ucar.commonsdk.widget.NoSlideViewPager;

public class AuditMainActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses its null state to detect a second call.
     */
    private AuditMainActivity target;

    /**
     * The bound views are kept here so unbind can detach their listeners after it has nulled the
     * activity's fields.
     */
    private View pageView;
    private ViewPager.OnPageChangeListener pageChangeListener;
    private View recordRbView;
    private View auditRbView;

    @UiThread
    public AuditMainActivity_ViewBinding(final AuditMainActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from the source or the view has the
        // wrong type; the message names the field.
        target.bottomTabRadioGroup = Utils.findRequiredViewAsType(source, ViewIds.rg_tab_bottom, "field 'bottomTabRadioGroup'",
                RadioGroup.class);
        View view;
        view = Utils.findRequiredView(source, ViewIds.vp_audit_home, "field 'auditHomeVp' and method 'onPageChanged'");
        target.auditHomeVp = Utils.castView(view, ViewIds.vp_audit_home, "field 'auditHomeVp'",
                NoSlideViewPager.class);
        pageView = view;
        // Only page selection is forwarded; scroll and scroll-state callbacks are ignored.
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                target.onPageChanged(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
        ((ViewPager) view).addOnPageChangeListener(pageChangeListener);
        view = Utils.findRequiredView(source, ViewIds.rb_record, "field 'recordRb' and method 'onCheckedChange'");
        target.recordRb = Utils.castView(view, ViewIds.rb_record, "field 'recordRb'",
                AppCompatRadioButton.class);
        recordRbView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.onCheckedChange(buttonView, isChecked);
            }
        });
        view = Utils.findRequiredView(source, ViewIds.rb_audit, "field 'auditRb' and method 'onCheckedChange'");
        target.auditRb = Utils.castView(view, ViewIds.rb_audit, "field 'auditRb'",
                AppCompatRadioButton.class);
        auditRbView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.onCheckedChange(buttonView, isChecked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AuditMainActivity target = this.target;
        // A second call throws instead of clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bottomTabRadioGroup = null;
        target.auditHomeVp = null;
        target.recordRb = null;
        target.auditRb = null;

        ((ViewPager) pageView).removeOnPageChangeListener(pageChangeListener);

        // Listener references are dropped only after removal, so the pager no longer calls into
        // the activity.
        pageChangeListener = null;
        pageView = null;

        ((CompoundButton) recordRbView)
                .setOnCheckedChangeListener(null);
        recordRbView = null;
        ((CompoundButton) auditRbView)
                .setOnCheckedChangeListener(null);
        auditRbView = null;
    }
}
