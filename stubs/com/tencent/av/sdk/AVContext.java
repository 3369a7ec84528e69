// Stand-in for the Tencent AV SDK (QAVSDK), a device and media server: the signed-in context of one user.
package com.tencent.av.sdk;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

/**
 * Signs one user in, holds the audio and video controls and the room entered. Every answer comes
 * later on the main thread.
 */
public class AVContext {
    public static final int AV_OK = 0;
    public static final int AV_ERR_FAILED = 1;
    public static final int AV_ERR_INVALID_ARGUMENT = 1004;

    /** The answer to a request, AV_OK or an error code. */
    public interface Callback {
        void onComplete(int result);
    }

    private static long lastRoomId = 0;
    private final AVAudioCtrl audioCtrl = new AVAudioCtrl();
    private final AVVideoCtrl videoCtrl = new AVVideoCtrl();
    private String identifier;
    private AVRoomMulti room;
    private int netType;

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    static void answer(final Callback callback, final int result) {
        post(new Runnable() {
            @Override
            public void run() {
                callback.onComplete(result);
            }
        });
    }

    /** Signs in; an empty identifier or signature is refused. */
    public int start(String identifier, String userSig, Callback callback) {
        boolean refused = TextUtils.isEmpty(identifier) || TextUtils.isEmpty(userSig);
        this.identifier = refused ? null : identifier;
        answer(callback, refused ? AV_ERR_INVALID_ARGUMENT : AV_OK);
        return AV_OK;
    }

    public void stop() {
        exitRoom();
        identifier = null;
    }

    /** Enters the room of the relation, which must be positive, once signed in. */
    public void enterRoom(final int relationId, final AVRoomMulti.Delegate delegate, final Callback callback) {
        post(new Runnable() {
            @Override
            public void run() {
                if (identifier == null || relationId <= 0) {
                    callback.onComplete(AV_ERR_INVALID_ARGUMENT);
                    return;
                }
                room = new AVRoomMulti(++lastRoomId, relationId, identifier, delegate);
                callback.onComplete(AV_OK);
            }
        });
    }

    public void exitRoom() {
        room = null;
    }

    public AVRoomMulti getRoom() {
        return room;
    }

    public AVAudioCtrl getAudioCtrl() {
        return audioCtrl;
    }

    public AVVideoCtrl getVideoCtrl() {
        return videoCtrl;
    }

    public void setNetType(int netType) {
        this.netType = netType;
    }

    /** What the call goes through: network, members, microphone, sent frames. */
    public String getQualityTips() {
        return "net " + netType + ", members " + (room == null ? 0 : room.getMembers().size())
                + ", mic " + (audioCtrl.isMicEnabled() ? "on" : "off")
                + ", external frames " + videoCtrl.getExternalFrameCount();
    }
}
