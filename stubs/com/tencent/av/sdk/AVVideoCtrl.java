// Stand-in for the Tencent AV SDK (QAVSDK), a device: the camera and the external capture input.
package com.tencent.av.sdk;

/**
 * The camera (on or off, front or back) and the external capture, which takes frames from the app
 * instead of the camera.
 */
public class AVVideoCtrl {
    public static final int FRONT_CAMERA = 0;
    public static final int BACK_CAMERA = 1;

    private boolean cameraEnabled;
    private int cameraId = FRONT_CAMERA;
    private volatile boolean externalCapture;
    private int externalFrames;

    public int enableCamera(final boolean enable, AVContext.Callback callback) {
        cameraEnabled = enable;
        AVContext.answer(callback, AVContext.AV_OK);
        return AVContext.AV_OK;
    }

    /** Switches to the given camera; refused while the camera is off. */
    public int switchCamera(int cameraId, AVContext.Callback callback) {
        if (!cameraEnabled) {
            return AVContext.AV_ERR_FAILED;
        }
        this.cameraId = cameraId;
        AVContext.answer(callback, AVContext.AV_OK);
        return AVContext.AV_OK;
    }

    public int enableExternalCapture(boolean enable, AVContext.Callback callback) {
        externalCapture = enable;
        AVContext.answer(callback, AVContext.AV_OK);
        return AVContext.AV_OK;
    }

    /** Takes one NV21 frame; refused while the external capture is off or the frame is short. */
    public synchronized int fillExternalCaptureFrame(byte[] frame, int width, int height) {
        if (!externalCapture || frame.length < width * height * 3 / 2) {
            return AVContext.AV_ERR_FAILED;
        }
        externalFrames++;
        return AVContext.AV_OK;
    }

    public synchronized int getExternalFrameCount() {
        return externalFrames;
    }
}
