package com.sz.ucar.commonsdk.http.core;

import com.sz.ucar.commonsdk.http.key.DynamicKeyManager;
import com.sz.ucar.library.uploadimage.UploadResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import stub.backend.BackendRequest;
import stub.backend.BackendStandIn;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * An image upload through CommonApiHelper.upload reaches the stand-in as a multipart post, and
 * its answer comes back as an UploadResponse with progress reported on the way.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonApiHelperUploadTest extends HttpTestSupport {

    private static final String UPLOAD = "resource/bos/common/uploadImage";

    @Before
    public void setUp() throws Exception {
        DynamicKeyManager.setDynamicKey(HttpTestSupport.STATIC_KEY);
    }

    @Test
    public void uploadReachesStandIn() throws Exception {
        backend.answer(UPLOAD, BackendStandIn.envelope(1, "", "{\"imageUrl\":\"http://img/1.jpg\"}"));
        byte[] image = new byte[20000];
        Arrays.fill(image, (byte) 7);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(image);
        }

        CommonHttpMultiRequest request = new CommonHttpMultiRequest("upload-tag") {
            @Override
            public String getUrlAction() {
                return UPLOAD;
            }
        };
        request.setFile(file);
        final UploadResponse[] result = new UploadResponse[1];
        final Throwable[] error = new Throwable[1];
        final long[] progress = new long[2];
        CommonApiHelper.upload(RuntimeEnvironment.getApplication(), request, new CommonFileUploadCallback<UploadResponse>() {
            @Override
            public void start() {
            }

            @Override
            public void updateProgress(long bytesWrite, long contentLength) {
                progress[0] = bytesWrite;
                progress[1] = contentLength;
            }

            @Override
            public void handleResponse(UploadResponse response) {
                result[0] = response;
            }

            @Override
            public void handleError(Throwable throwable) {
                error[0] = throwable == null ? new Exception("null") : throwable;
            }
        });
        HttpTestSupport.await(() -> result[0] != null || error[0] != null);

        assertNotNull(String.valueOf(error[0]), result[0]);
        assertEquals(1, result[0].getCode());
        assertEquals("http://img/1.jpg", result[0].getContent().getImageUrl());
        BackendRequest received = backend.requests(UPLOAD).get(0);
        assertEquals("photo.jpg", received.getFileName("file"));
        assertArrayEquals(image, received.getFiles().get("file"));
        assertEquals(HttpTestSupport.APP_ID, received.getField("cid"));
        assertTrue(progress[1] > image.length);
        assertEquals(progress[1], progress[0]);
    }
}
