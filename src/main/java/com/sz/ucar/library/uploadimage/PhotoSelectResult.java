package com.sz.ucar.library.uploadimage;

import android.net.Uri;

import java.io.Serializable;

/**
 * One photo of an UploadImageView: where it lies on the device (path, uri), the server URL once
 * uploaded, and whether the upload is done. A photo made from a URL alone is already uploaded.
 */
public class PhotoSelectResult implements Serializable {

    private String imagePath;
    private transient Uri imageUri;
    private String imageUrl;
    private boolean uploaded;

    public PhotoSelectResult() {
    }

    /**
     * A photo already on the server, shown from its URL.
     */
    public PhotoSelectResult(String imageUrl) {
        this.imagePath = imageUrl;
        this.imageUrl = imageUrl;
        this.uploaded = true;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public Uri getImageUri() {
        return imageUri;
    }

    public void setImageUri(Uri imageUri) {
        this.imageUri = imageUri;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public boolean isUploaded() {
        return uploaded;
    }

    public void setUploaded(boolean uploaded) {
        this.uploaded = uploaded;
    }

    /**
     * The path the view shows and deletes by: the local path, or the URL when there is none.
     */
    public String getPhotoPath() {
        return imagePath != null ? imagePath : imageUrl;
    }
}
