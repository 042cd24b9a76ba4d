package dalravex.exocrengine;

import android.content.Context;

/**
 * Stand-in for the native plate-recognition engine of the plate-OCR SDK (a native library no
 * registry serves). There is no engine here: the signature check fails, no version is known,
 * every frame scores 0 for focus and no plate is ever recognised.
 */
public class EXOCRLPREngine {

    /**
     * Whether the engine accepted the app's signature; CardScanner sets it.
     */
    public static boolean signatureValid = false;

    /**
     * The plate prefixes by the index the engine writes first; empty, as this engine recognises
     * nothing.
     */
    public static final String[] prefixTable = new String[0];

    /**
     * 1 when the app's signature is accepted; never here.
     */
    public static int nativeCheckSignature(Context context) {
        return 0;
    }

    /**
     * 0 and the version text in the buffer on success; here -1 and the buffer untouched.
     */
    public static int nativeGetVersion(byte[] buffer) {
        return -1;
    }

    public static float nativeGetFocusScore(byte[] frame, int width, int height, int left, int top, int right, int bottom) {
        return 0f;
    }

    /**
     * The number of result bytes written to the buffer; 0 (nothing recognised) here.
     */
    public static int nativeRecoPlateNV21(byte[] frame, byte[] buffer, int bufferSize, int width, int height,
                                          int left, int top, int right, int bottom, int mode) {
        return 0;
    }
}
