/*
 * Connects the three view fields of CitySelectActivity to views found by id in the given root
 * view, and clears them again on unbind. The activity's code reads those fields, so this binding
 * has to run before that code.
 */
package com.renbeto.component.bizbase.citylist.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.res.drawable.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;
import com.renbeto.component.bizbase.citylist.widget.RightFastIndexViewNew;

public class CitySelectActivity_ViewBinding implements Unbinder {
  private CitySelectActivity target;

  @UiThread
  public CitySelectActivity_ViewBinding(CitySelectActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error that names the field if the id is missing or the
    // view has another type.
    target.listView = Utils.findRequiredViewAsType(source, ViewIds.sticky_list, "field 'listView'", StickyListHeadersListView.class);
    target.fastIndexView = Utils.findRequiredViewAsType(source, ViewIds.sideIndex, "field 'fastIndexView'", RightFastIndexViewNew.class);
    target.currentIndexView = Utils.findRequiredViewAsType(source, ViewIds.list_index, "field 'currentIndexView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CitySelectActivity target = this.target;
    // unbind works only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.fastIndexView = null;
    target.currentIndexView = null;
  }
}
