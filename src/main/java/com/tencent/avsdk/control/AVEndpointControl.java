package com.tencent.avsdk.control;

import com.tencent.av.sdk.AVRoomMulti;
import com.tencent.avsdk.MultiVideoMembersControlUI;

/**
 * The other members of the room: a click on one asks for the member's video when it sends any.
 */
public class AVEndpointControl {
    private final QavsdkControl qavsdkControl;

    private final MultiVideoMembersControlUI.MultiVideoMembersClickListener membersOnClickListener = new MultiVideoMembersControlUI.MultiVideoMembersClickListener() {
        @Override
        public void onMembersClick(String identifier, int videoSrcType) {
            AVRoomMulti room = qavsdkControl.getRoom();
            if (room != null && room.hasVideo(identifier)) {
                qavsdkControl.setRemoteHasVideo(true, identifier, videoSrcType);
            }
        }
    };

    AVEndpointControl(QavsdkControl qavsdkControl) {
        this.qavsdkControl = qavsdkControl;
    }

    public MultiVideoMembersControlUI.MultiVideoMembersClickListener getMembersOnClickListener() {
        return membersOnClickListener;
    }
}
