/*
 * Supplies one fragment page per menu group like AppMenuPagerAdapter, but takes each fragment from
 * WorkbenchTabFragmentCache by the group's menu code.
 */
package com.ixratia.module.main.workbench.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.workbench.cache.WorkbenchTabFragmentCache;

import com.renbeto.component.bizbase.user.config.UserPermissionModel;

import java.util.List;

/**
 * 标签行适配器
 */
public class AppMenuStatePagerAdapter extends FragmentPagerAdapter {

  private List<UserPermissionModel.WorkbenchBean.AllApplicationBean> menus;

  public AppMenuStatePagerAdapter(FragmentManager fm, @NonNull List<UserPermissionModel.WorkbenchBean.AllApplicationBean> menus) {
    super(fm);
    this.menus = menus;
  }

  @Override
  public int getCount() {
    // A null list yields zero pages even though the constructor marks it non-null.
    return menus == null ? 0 : menus.size();
  }

  @Override
  public Fragment getItem(int position) {
    return WorkbenchTabFragmentCache.getFragment(menus.get(position).getMenuCode());
  }

  @Override
  public long getItemId(int position) {
    // String.valueOf turns a null code into the text null, so it hashes as that string rather than
    // as 0; equal codes always give equal ids, which keeps each code's fragment when pages move.
    return String.valueOf(menus.get(position).getMenuCode()).hashCode();
  }

  @Nullable
  @Override
  public CharSequence getPageTitle(int position) {
    return menus.get(position).getMenuName();
  }

  @Override
  public int getItemPosition(@NonNull Object object) {
    return POSITION_NONE;
  }
}
