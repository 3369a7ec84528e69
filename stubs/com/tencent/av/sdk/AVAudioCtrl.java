// Stand-in for the Tencent AV SDK (QAVSDK), a device: microphone and audio output.
package com.tencent.av.sdk;

/**
 * The microphone and the audio output: speaker (hands-free) or headset (handset).
 */
public class AVAudioCtrl {
    public static final int OUTPUT_MODE_SPEAKER = 0;
    public static final int OUTPUT_MODE_HEADSET = 1;

    /** Told when the output mode has changed. */
    public interface Delegate {
        void onOutputModeChange(int mode);
    }

    private boolean micEnabled = true;
    private int outputMode = OUTPUT_MODE_SPEAKER;
    private Delegate delegate;

    public boolean enableMic(boolean enable) {
        micEnabled = enable;
        return true;
    }

    public boolean isMicEnabled() {
        return micEnabled;
    }

    public boolean setAudioOutputMode(final int mode) {
        if (mode != outputMode) {
            outputMode = mode;
            AVContext.post(new Runnable() {
                @Override
                public void run() {
                    if (delegate != null) {
                        delegate.onOutputModeChange(mode);
                    }
                }
            });
        }
        return true;
    }

    public int getAudioOutputMode() {
        return outputMode;
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }
}
