package com.sz.ucar.commonsdk.http.core;

import com.sz.ucar.commonsdk.http.key.DynamicKeyManager;
import com.sz.ucar.library.uploadimage.PhotoSelectResult;
import com.sz.ucar.library.uploadimage.UploadImageHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import stub.backend.BackendStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * The app's photo upload (UploadImageHelper, used by the upload-image view) goes through
 * CommonApiHelper.upload to the stand-in and returns the image url in a PhotoSelectResult.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadImageHelperTest extends HttpTestSupport {

    private static final String UPLOAD = "resource/bos/common/uploadImage";

    @Before
    public void setUp() throws Exception {
        DynamicKeyManager.setDynamicKey(HttpTestSupport.STATIC_KEY);
    }

    @Test
    public void uploadImageHelperUploadsPhotoThroughCommonApiHelper() throws Exception {
        backend.answer(UPLOAD, BackendStandIn.envelope(1, "", "{\"re\":{\"imageUrl\":\"http://img/2.jpg\"}}"));
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "upload.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{1, 2, 3, 4});
        }
        final PhotoSelectResult[] result = new PhotoSelectResult[1];
        final Throwable[] error = new Throwable[1];
        UploadImageHelper helper = new UploadImageHelper(RuntimeEnvironment.getApplication());
        helper.setUploadUrl(UPLOAD);
        helper.setListener(new UploadImageHelper.UploadListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onUploaded(PhotoSelectResult photo) {
                result[0] = photo;
            }

            @Override
            public void onError(Throwable throwable) {
                error[0] = throwable;
            }
        });
        helper.uploadFile("/sdcard/photo.jpg", null, file);
        HttpTestSupport.await(() -> result[0] != null || error[0] != null);

        assertNotNull(String.valueOf(error[0]), result[0]);
        assertEquals("http://img/2.jpg", result[0].getImageUrl());
        assertEquals(1, backend.requests(UPLOAD).size());
        assertEquals("upload.jpg", backend.requests(UPLOAD).get(0).getFileName("file"));
    }
}
