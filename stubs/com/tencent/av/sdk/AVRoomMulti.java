// Stand-in for the Tencent AV SDK (QAVSDK), a media server: a room of several members.
package com.tencent.av.sdk;

import java.util.ArrayList;
import java.util.List;

/**
 * A room and its members. join and sendVideo act for the other side (the doctor), whose app is not
 * here; the room tells its delegate about them on the main thread.
 */
public class AVRoomMulti {
    public static final int EVENT_ENTER = 1;
    public static final int EVENT_EXIT = 2;
    public static final int EVENT_HAS_CAMERA_VIDEO = 3;
    public static final int EVENT_NO_CAMERA_VIDEO = 4;

    /** Told when a member enters, or starts or stops sending video. */
    public interface Delegate {
        void onEndpointsUpdateInfo(int event, String identifier);
    }

    /** What the room was made for. */
    public static class Info {
        public int relation_id;
    }

    private final long roomId;
    private final Info info = new Info();
    private final List<String> members = new ArrayList<String>();
    private final List<String> sendingVideo = new ArrayList<String>();
    private final Delegate delegate;

    AVRoomMulti(long roomId, int relationId, String self, Delegate delegate) {
        this.roomId = roomId;
        this.info.relation_id = relationId;
        this.delegate = delegate;
        members.add(self);
    }

    public long getRoomId() {
        return roomId;
    }

    public Info getRoomInfo() {
        return info;
    }

    public List<String> getMembers() {
        return new ArrayList<String>(members);
    }

    public boolean hasVideo(String identifier) {
        return sendingVideo.contains(identifier);
    }

    /** Another member enters the room. */
    public void join(final String identifier) {
        AVContext.post(new Runnable() {
            @Override
            public void run() {
                members.add(identifier);
                delegate.onEndpointsUpdateInfo(EVENT_ENTER, identifier);
            }
        });
    }

    /** A member in the room starts or stops sending camera video. */
    public void sendVideo(final String identifier, final boolean send) {
        AVContext.post(new Runnable() {
            @Override
            public void run() {
                sendingVideo.remove(identifier);
                if (send) {
                    sendingVideo.add(identifier);
                }
                delegate.onEndpointsUpdateInfo(send ? EVENT_HAS_CAMERA_VIDEO : EVENT_NO_CAMERA_VIDEO, identifier);
            }
        });
    }

    /** Asks for a member's video; refused when the member sends none. */
    public void requestView(String identifier, AVContext.Callback callback) {
        AVContext.answer(callback, hasVideo(identifier) ? AVContext.AV_OK : AVContext.AV_ERR_FAILED);
    }
}
