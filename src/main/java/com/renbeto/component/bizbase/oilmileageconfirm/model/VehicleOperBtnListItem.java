/*
 * Extends the permission model's VehicleOperBtnListItem with one Drawable field, btnImage, plus
 * its getter and setter.
 */
package com.renbeto.component.bizbase.oilmileageconfirm.model;

import android.graphics.drawable.Drawable;

import com.renbeto.component.bizbase.user.config.UserPermissionModel;

public class VehicleOperBtnListItem extends UserPermissionModel.VehicleOperBtnListItem {
    private Drawable btnImage;

    public Drawable getBtnImage() {
        return btnImage;
    }

    public void setBtnImage(Drawable btnImage) {
        this.btnImage = btnImage;
    }
}
