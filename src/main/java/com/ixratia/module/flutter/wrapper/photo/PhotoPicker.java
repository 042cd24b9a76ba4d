/*
 * Opens the shared FlutterUploadImageUtil either to preview images or to pick and upload new ones,
 * answering Flutter through a MethodChannel.Result. pickImages reads its settings from the "data"
 * map, configures the util singleton, then picks a mode from CurrentIndex. An index inside the
 * Images list opens a preview, and any other index starts selection with the existing images
 * preselected. Upload callbacks append each returned URL to that same list and count calls in the
 * static uploadedCount. The reply is sent once that count reaches the util's total.
 */
package com.ixratia.module.flutter.wrapper.photo;

import android.app.Activity;

import app.flutter.upload.ErrorPrinter;
import app.flutter.upload.FlutterUploadImageUtil;

import com.alibaba.fastjson.JSON;
import com.sz.ucar.library.uploadimage.PhotoSelectResult;
import com.ixratia.module.flutter.wrapper.model.FlutterResponse;

import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PhotoPicker {

    /**
     * Static and reset to 0 at the start of each pickImages call, so the count is shared across
     * calls rather than kept per request.
     */
    public static int uploadedCount = 0;

    public static void pickImages(final Activity activity, Map<String, Object> arguments, MethodChannel.Result result) {

        uploadedCount = 0;

        Map<String, Object> data = (Map<String, Object>) arguments.get("data");
        final List<String> images = (List<String>) data.get("Images");
        ArrayList<String> selectedImages = new ArrayList<>();

        // CurrentIndex, MaxCount and MaxSize are unboxed from Integer, so each must be present as
        // a number or this throws NullPointerException.
        int currentIndex = (Integer)data.get("CurrentIndex");
        int maxCount = (Integer)data.get("MaxCount");
        int maxSize = (Integer)data.get("MaxSize");

        FlutterUploadImageUtil.getInstance().init(activity);
        FlutterUploadImageUtil.getInstance().setNeedPermission(true);
        FlutterUploadImageUtil.getInstance().setMaxCount(maxCount);
        // A MaxSize of 0 or less falls back to 1024 * 1024 = 1048576 as the quality value.
        FlutterUploadImageUtil.getInstance().setQuality(maxSize <= 0 ? 1024 * 1024 : maxSize);

        // By this point the util is already configured, and a null image list is answered with an
        // error.
        if (images == null) {
            result.error("Images", "Images is null", null);
            return;
        }

        // With two images, a CurrentIndex of 0 or 1 opens the preview at that image, while a
        // CurrentIndex of 2 or more goes to picking.
        if (currentIndex < images.size()) { // 预览模式
            selectedImages.addAll(images);
            FlutterUploadImageUtil.getInstance().previewPhotos(currentIndex, selectedImages);
        }
        else { // 选择图片并上传

            ArrayList<PhotoSelectResult> results = new ArrayList<>();
            for (String image: images) {
                results.add(new PhotoSelectResult(image));
            }

            FlutterUploadImageUtil.getInstance().setSelectedResults(results);


            final HashMap<String, Object> response = new HashMap<>(3);
            FlutterUploadImageUtil.getInstance().setUploadCallback(new FlutterUploadImageUtil.UploadCallback() {
                @Override
                public void onUploaded(String url, boolean allFinished) {
                    uploadedCount ++;
                    if (url != null) {
                        // New URLs are added to the list Flutter sent, so the "urls" reply holds
                        // the original entries followed by the uploaded ones. The list must
                        // therefore allow add.
                        images.add(url);
                    }
                    // Every callback raises the count, and the reply goes out once the count
                    // equals getTotalCount().
                    if (FlutterUploadImageUtil.getInstance().getTotalCount() ==  uploadedCount) {
                        Map<String, Object> data = new HashMap<>();
                        data.put("urls", images);
                        response.put("code", FlutterResponse.CODE_SUCCESS);
                        response.put("message", "success");
                        response.put("data", data);
                        result.success(JSON.toJSON(response));
                    }
                }

                @Override
                public boolean onError(Throwable throwable) {
                    // A failed image counts as finished with no URL, so the reply still goes out
                    // once every image is in; the util toasts the failure.
                    onUploaded(null, !FlutterUploadImageUtil.getInstance().hasPendingUploads());
                    return ErrorPrinter.printError(this, throwable);
                }
            });

            FlutterUploadImageUtil.getInstance().checkPermissionAndPick();
        }
    }
}
