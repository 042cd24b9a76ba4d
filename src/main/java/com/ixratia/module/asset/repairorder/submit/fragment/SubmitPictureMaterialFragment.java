/*
 * Runs the picture step of a repair order submission: a list of repair images the user can add,
 * remark and delete, followed by the order's maintenance images, which are view-only. initData
 * takes both lists from the order given to setRepairOrder. Each later change, whether a finished
 * upload, a deletion or a submitted remark, edits repairImages and then calls rebuildImageList.
 * That method wraps both lists into ConvertImageInfo rows for the adapter, with deleteFlag true
 * marking repair images. The picker built in initViews limits each selection to the slots still
 * free out of 20, and the remark dialog is created on first use and released in onDestroy.
 */
package com.ixratia.module.asset.repairorder.submit.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.res.anim.Colors;
import app.res.anim.Dimens;
import app.res.anim.Layout;
import app.res.anim.StringIds;
import app.res.anim.ViewIds;
import app.flutter.upload.AssetUploadImageUtil;
import app.dialog.ThemedDialogBuilder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sz.ucar.commonsdk.commonlib.dialog.SZDialog;
import com.ixratia.module.asset.common.widget.DividerItemDecoration;
import com.ixratia.module.asset.repairorder.submit.contract.ProposalResponseProvider;
import com.ixratia.module.asset.repairorder.submit.contract.SubmitListView;
import com.ixratia.module.asset.repairorder.submit.contract.SubmitPresenter;
import com.ixratia.module.asset.repairorder.submit.adapter.SubmitPictureMaterialAdapter;
import com.ixratia.module.asset.repairorder.submit.dialog.RemarkDialogHelper;
import com.ixratia.module.asset.repairorder.submit.mapi.ConvertImageInfo;
import com.ixratia.module.asset.repairorder.submit.mapi.RepairImageInfo;
import com.renbeto.component.base.fragment.BaseMvpFragment;
import com.renbeto.component.bizbase.application.BizBaseApplication;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * DESC :图片 步骤
 */

public class SubmitPictureMaterialFragment extends BaseMvpFragment<SubmitPresenter>
        implements SubmitListView , AssetUploadImageUtil.UploadCallback {
    /**
     * Null until initViews creates it; rebuildImageList checks for that.
     */
    private SubmitPictureMaterialAdapter adapter;

    private FloatingActionButton addButton;

    private RecyclerView recyclerView;

    private RemarkDialogHelper remarkDialog;

    private AssetUploadImageUtil imagePicker;

    /**
     * The same list instance is cleared and refilled on every rebuild and handed to the adapter
     * each time.
     */
    private List<ConvertImageInfo> convertImages;

    /**
     * Set by onRemarkClick just before the dialog opens; the dialog's submit listener reads it
     * then to know which row to update.
     */
    private ConvertImageInfo selectedImage;

    /**
     * Stays empty unless initData finds image info; it is stamped as the uploader on each new
     * image.
     */
    private String operatorName="";

    private ProposalResponseProvider repairOrder;

    public SubmitPictureMaterialFragment() {
    }

    public static SubmitPictureMaterialFragment newInstance() {
        return new SubmitPictureMaterialFragment();
    }
    @Override
    public int getLayoutId() {
        return Layout.asset_picture_material_fragment;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every activity result goes to the picker before the base handling. The picker exists
        // only after initViews.
        imagePicker.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (remarkDialog != null) {
            // The dialog exists only if a remark was ever edited, so release is conditional.
            remarkDialog.release();
        }
    }
    /**
     * This view-only group can become null after initData, and rebuildImageList skips it in that
     * case.
     */
    private ArrayList<RepairImageInfo> maintainImages = new ArrayList<>();
    /**
     * This is the editable group, newest first. It is kept non-null because widgetClick,
     * removeImage and onUploaded use it without checks.
     */
    private ArrayList<RepairImageInfo> repairImages = new ArrayList<>();

    // Rebuilds the list: removable repair images first, then maintenance images.
    private void rebuildImageList() {
        if (convertImages==null) {
            convertImages = new ArrayList<>();
        }
        // Rows are rebuilt from scratch. For example, 2 repair images and 3 maintenance images
        // give 5 rows, and only the first 2 are deletable.
        convertImages.clear();
        if (repairImages!=null&&repairImages.size() > 0) {
            for (int i = 0; i < repairImages.size(); i++) {
                ConvertImageInfo convertImageInfo = new ConvertImageInfo();
                convertImageInfo.setDeleteFlag(true);
                convertImageInfo.setRepairImageInfo(repairImages.get(i));
                convertImages.add(convertImageInfo);
            }
        }
        if (maintainImages!=null&&maintainImages.size() > 0) {
            for (int i = 0; i < maintainImages.size(); i++) {
                ConvertImageInfo convertImageInfo = new ConvertImageInfo();
                convertImageInfo.setDeleteFlag(false);
                convertImageInfo.setRepairImageInfo(maintainImages.get(i));
                convertImages.add(convertImageInfo);
            }
        }

        if (adapter != null) {
            // Before initViews the rows are built but not shown; they reach the adapter on the
            // next rebuild.
            adapter.setNewData(convertImages);
        }
    }

    @Override
    public void widgetClick(View view) {
        if (view.getId() == ViewIds.fbtn_picture_add) {
            // With 18 repair images, the picker is reset to allow 2 more; at 20, only the tip
            // toast appears.
            if (repairImages.size() < 20) {
                imagePicker.resetWithMaxCount(20 - repairImages.size());
                imagePicker.showSelectDialog();
            } else {
                Toast.makeText(getActivity(), StringIds.asset_add_picture_tips, Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void removeImage(ConvertImageInfo image) {
        // The wrapped RepairImageInfo is removed from repairImages by equals, so the row
        // disappears on the rebuild below.
        repairImages.remove(image.getRepairImageInfo());
        // This frees the slot at once; going from 20 images to 19 lets the next selection pick 1.
        imagePicker.resetWithMaxCount(20 - repairImages.size());
        rebuildImageList();
    }

    @Override
    public SubmitPresenter createPresenter() {
        return new SubmitPresenter(getContext(), this);
    }

    @Override
    public void initViews(View rootView) {
        // The picker is configured for gallery use with 20 as its maximum count. The callback set
        // here routes finished uploads to onUploaded and failures to onError.
        imagePicker = new AssetUploadImageUtil(this);
        imagePicker.setUseGallery(true);
        imagePicker.setMaxPhotoCount(20);
        imagePicker.setCompressSize(1048576);
        imagePicker.setCallback(this);

        recyclerView = ((RecyclerView) rootView.findViewById(ViewIds.recycler_view));

        addButton = ((FloatingActionButton) rootView.findViewById(ViewIds.fbtn_picture_add));
        addButton.setOnClickListener(this);

        adapter = new SubmitPictureMaterialAdapter();
        adapter.setListener(new SubmitPictureMaterialAdapter.OnPictureActionListener() {
            @Override
            public void onRemarkClick(ConvertImageInfo image) {
                // Only repair rows (deleteFlag true) open the remark dialog; clicks on maintenance
                // rows are ignored.
                if (image.isDeleteFlag()) {
                    selectedImage = image;
                    showRemarkDialog();
                }
            }

            @Override
            public void onDeleteClick(final ConvertImageInfo image) {
                // Deletion waits for the user to confirm; cancel only closes the dialog.
                SZDialog.Builder builder = new ThemedDialogBuilder(getActivity());
                builder.setMessage(StringIds.asset_delete_dialog_title);
                builder.setPositiveButton(BizBaseApplication.getInstance().getString(StringIds.base_btn_sure), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        removeImage(image);
                        dialog.dismiss();
                    }
                });
                builder.setNegativeButton(BizBaseApplication.getInstance().getString(StringIds.base_btn_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
            }


        });

        // Draws a thin divider between rows, inset equally on the left and right.
        DividerItemDecoration.Builder builder = new DividerItemDecoration.Builder(getContext());
        builder.setColor(getResources().getColor(Colors.color_e5e5e5));
        builder.setDividerHeight(getResources().getDimension(Dimens.dd_dimen_2px));
        builder.setLeftOffset(getResources().getDimension(Dimens.dd_dimen_50px));
        builder.setRightOffset(getResources().getDimension(Dimens.dd_dimen_50px));
        DividerItemDecoration divider = builder.build();

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(divider);
    }

    @Override
    public void initData(Context context) {
        if (repairOrder!=null) {
            // When the order or its image info is missing, both lists keep their current values,
            // and the rebuild below still runs.
            if (repairOrder.getProposalResponse()!=null && repairOrder.getProposalResponse().getImageInfo() != null) {
                // The maintenance list may be null. The rebuild below skips a null list.
                maintainImages = repairOrder.getProposalResponse().getImageInfo().getMaintainImageList();
                repairImages = repairOrder.getProposalResponse().getImageInfo().getRepairImageList();
                // A missing repair list becomes empty, so new uploads still have somewhere to go.
                if (repairImages == null) {
                    repairImages = new ArrayList<>();
                }
                operatorName = repairOrder.getProposalResponse().getBaseInfo().getEmpName();
            }
        }
        // This runs even without an order, so the list shows its current contents.
        rebuildImageList();
    }

    @Override
    public void initArguments(Bundle bundle) {

    }

    public void setRepairOrder(ProposalResponseProvider repairOrder) {
        this.repairOrder = repairOrder;
    }

    @Override
    public void onUploaded(String imagePath, boolean allFinished) {
        // Each finished upload becomes a new repair image with an empty remark, the current time
        // and the operator name.
        RepairImageInfo repairImageInfo = new RepairImageInfo();
        repairImageInfo.setUrl(imagePath);
        repairImageInfo.setRemark("");
        repairImageInfo.setUploadTImeStr(getCurrentTime());
        repairImageInfo.setUploadUserName(operatorName);
        // Inserting at index 0 puts the newest upload at the top of the list.
        repairImages.add(0, repairImageInfo);
        rebuildImageList();
    }

    @Override
    public boolean onError(Throwable e) {
        return false;
    }

    private String getCurrentTime() {
        // The pattern gives local time as year-month-day, then a 24-hour hour:minute:second.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd" + " HH:mm:ss");
        return formatter.format(new Date());
    }


    private void showRemarkDialog() {
        if (remarkDialog == null) {
            // The dialog and its listener are created only once. The listener reads selectedImage
            // at submit time, so it always updates the row clicked last.
            remarkDialog = new RemarkDialogHelper(getActivity(), getChildFragmentManager());
            remarkDialog.setListener(new RemarkDialogHelper.OnRemarkListener() {
                @Override
                public void onRemarkSubmitted(String remark) {
                    selectedImage.getRepairImageInfo().setRemark(remark);
                    // Rebuilding pushes the changed remark to the adapter so the row shows it.
                    rebuildImageList();

                }
            });
        }
        if (selectedImage.getRepairImageInfo().getRemark() != null) {
            remarkDialog.setRemark(selectedImage.getRepairImageInfo().getRemark());
        }
        remarkDialog.show();
    }

}
