/*
 * Typed reply of the image upload request: the common response wrapper carries a ContentBean,
 * which holds a URL field of its own and a nested ReBean holding another. The types hold the
 * values and do not choose between the two URLs.
 */
package com.sz.ucar.library.uploadimage;

import com.sz.ucar.commonsdk.http.core.CommonHttpResponse;

import java.io.Serializable;

/**
 * 图片上传的返回。图片地址在content.imageUrl，或在content.re.imageUrl。
 */
public class UploadResponse extends CommonHttpResponse<UploadResponse.ContentBean> {

    public static class ContentBean implements Serializable {
        private String imageUrl;
        private ReBean re;

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public ReBean getRe() {
            return re;
        }

        public void setRe(ReBean re) {
            this.re = re;
        }
    }

    /**
     * Nested holder; content.getRe() can be null when the reply has no such object, so a reader
     * checks it before reading the URL.
     */
    public static class ReBean implements Serializable {
        private String imageUrl;

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }
    }
}
