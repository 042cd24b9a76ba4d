package dalravex.lpr;

/**
 * Stand-in for the plate-OCR SDK's camera controller hook (the SDK is served by no registry): told
 * when the camera cannot be used and asked to start the preview.
 */
public interface ScanController {

    void onCameraUnavailable();

    void startPreview(boolean flashOn);
}
