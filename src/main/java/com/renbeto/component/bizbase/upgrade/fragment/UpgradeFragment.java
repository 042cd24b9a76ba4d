/*
 * Reads an UpgradeInfo from the fragment arguments under the key "data" and shows a dialog that
 * cannot be cancelled, built with ThemedDialogBuilder, offering the upgrade. When isForce is set,
 * the dialog has a single button. Pressing it greys out and relabels that button, then starts the
 * download with the force flag true. Otherwise there is a confirm button, which dismisses the
 * dialog and downloads with the flag false, and a cancel button that only dismisses. The other
 * lifecycle overrides do nothing, so all the work happens in initData.
 */
package com.renbeto.component.bizbase.upgrade.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import app.dialog.ThemedDialogBuilder;
import com.valtano.flyco.tablayout.ColorResources;
import app.res.drawable.StringResources;
import app.res.drawable.ViewIds;
import app.upgrade.UpgradeDownloader;

import com.sz.ucar.commonsdk.commonlib.dialog.SZDialog;
import com.sz.ucar.commonsdk.commonlib.fragment.RBaseFragment;
import com.renbeto.component.bizbase.upgrade.mode.UpgradeInfo;

public class UpgradeFragment extends RBaseFragment {
    /**
     * Holds the forced dialog's only button so its click listener can disable and restyle it after
     * the dialog has been built.
     */
    private Button negativeButton;

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initArguments(Bundle arguments) {

    }

    @Override
    public void initViews(View rootView) {

    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void initData(Context context) {
        // Returns silently, showing no dialog, when there are no arguments or the "data" entry is
        // missing.
        if (getArguments() == null || getArguments().get("data") == null) return;
        Object object = getArguments().get("data");
        // A "data" value of any other type is also ignored rather than cast.
        if (!(object instanceof UpgradeInfo)) return;
        final UpgradeInfo upgradeInfo = (UpgradeInfo) object;
        SZDialog.Builder builder = new ThemedDialogBuilder(context);
        SZDialog dialog;
        // The forced branch has no cancel option, and setCancelable(false) below blocks back and
        // outside taps, so the user can only start the download.
        if (upgradeInfo.isForce) {
            builder.setTitle(getString(StringResources.biz_upgrade_title, upgradeInfo.versionName));
            builder.setNegativeButton(getString(StringResources.biz_upgrade_sure), new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialogInterface, int which) {

                    // The lookup below may find no view, so the restyling is skipped in that case
                    // and the download still starts.
                    if (negativeButton != null) {
                        negativeButton.setEnabled(false);
                        negativeButton.setTextColor(getResources().getColor(ColorResources.color_999999));
                        negativeButton.setText(getResources().getString(StringResources.biz_background_download));
                    }
                    // The forced path passes true and the optional path passes false, so the same
                    // downloader is told which kind of upgrade was accepted.
                    UpgradeDownloader.getInstance().download(upgradeInfo, true);

                }
            });
            builder.setMessage(upgradeInfo.upgradeDesc);
            dialog = builder.create();
            // The button is looked up only after create(), and the listener reads the field when
            // clicked, which is later, so it sees this value.
            negativeButton = dialog.findViewById(ViewIds.negative_button);
        } else {
            builder.setTitle(getString(StringResources.biz_upgrade_title, upgradeInfo.versionName));
            builder.setPositiveButton(getString(StringResources.biz_upgrade_sure), new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    UpgradeDownloader.getInstance().download(upgradeInfo, false);
                }
            });
            builder.setNegativeButton(getString(StringResources.action_cancel), new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.setMessage(upgradeInfo.upgradeDesc);
            dialog = builder.create();
        }
        // This applies to both branches.
        dialog.setCancelable(false);
        dialog.show();
    }
}
