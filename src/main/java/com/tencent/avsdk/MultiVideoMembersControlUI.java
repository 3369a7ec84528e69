package com.tencent.avsdk;

/**
 * The members of a video room as the call screen offers them.
 */
public class MultiVideoMembersControlUI {

    /** Told when a member is clicked. */
    public interface MultiVideoMembersClickListener {
        void onMembersClick(String identifier, int videoSrcType);
    }
}
