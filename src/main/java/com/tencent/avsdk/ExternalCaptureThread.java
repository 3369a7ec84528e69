package com.tencent.avsdk;

import android.content.Context;

import com.tencent.av.sdk.AVContext;
import com.tencent.avsdk.listener.QavControlListener;

import java.util.Arrays;

/**
 * Feeds made-up camera frames (NV21, 320x240, 15 a second, the brightness changing) to the AV SDK's
 * external capture while canRun.
 */
public class ExternalCaptureThread extends Thread {
    private static final int WIDTH = 320;
    private static final int HEIGHT = 240;
    private static final int FRAME_INTERVAL = 66;

    public volatile boolean canRun = true;
    private final Context context;

    /** The context is the Application, which holds the QavsdkControl. */
    public ExternalCaptureThread(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        byte[] frame = new byte[WIDTH * HEIGHT * 3 / 2];
        int count = 0;
        while (canRun) {
            Arrays.fill(frame, 0, WIDTH * HEIGHT, (byte) count++);
            AVContext avContext = ((QavControlListener) context).getQavsdkControl().getAVContext();
            if (avContext != null) {
                avContext.getVideoCtrl().fillExternalCaptureFrame(frame, WIDTH, HEIGHT);
            }
            try {
                Thread.sleep(FRAME_INTERVAL);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
