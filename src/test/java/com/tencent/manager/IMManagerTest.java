/*
 * Robolectric tests of IMManager: each one feeds setData a JSON object built by data, runs
 * startChatAction, and checks the ChatActivity intent that was started and the group the in-memory
 * TIMGroupManager then holds. start returns the next started activity, or null when nothing was
 * started. group reads back the room's type and member ids. Each test uses its own user and room
 * ids, so groups that another test leaves in the TIMGroupManager singleton cannot change its
 * result.
 */
package com.tencent.manager;

import android.app.Activity;
import android.content.Intent;

import com.tencent.TIMGroupDetailInfo;
import com.tencent.TIMGroupManager;
import com.tencent.TIMGroupMemberInfo;
import com.tencent.TIMValueCallBack;
import com.tencent.qcloud.timchat.R;
import com.tencent.qcloud.timchat.ui.ChatActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class IMManagerTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * v2 and v4 are v1 and v3 with " name" appended. For example, data("p1", "d1", "room1") gives
     * v4 "d1 name", which the first test expects as the groupName extra.
     */
    static JSONObject data(String user, String other, String room) throws Exception {
        return new JSONObject().put("v1", user).put("v2", user + " name").put("v3", other).put("v4", other + " name")
                .put("v5", room).put("v6", "sig").put("v7", "1400000001").put("v8", "884");
    }

    private Intent start(JSONObject json) {
        IMManager.getInstance(activity).setData(json).startChatAction();
        // getNextStartedActivity gives null when startChatAction started nothing, and
        // refusedLoginToasts relies on that.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The group's type and its members' ids. */
    private static List<String> group(String room) {
        final List<String> result = new ArrayList<>();
        // The list is returned as soon as both calls return. It holds their answers only because
        // the in-memory TIMGroupManager calls back on the calling thread. An unknown room fails
        // the test through onError.
        TIMGroupManager.getInstance().getGroupPublicInfo(Collections.singletonList(room), new TIMValueCallBack<List<TIMGroupDetailInfo>>() {
            public void onError(int code, String desc) {
                fail(desc);
            }

            public void onSuccess(List<TIMGroupDetailInfo> groups) {
                // The type goes in first and the members follow in stored order, giving strings
                // such as [ChatRoom, p1, d1].
                result.add(groups.get(0).getGroupType());
            }
        });
        TIMGroupManager.getInstance().getGroupMembers(room, new TIMValueCallBack<List<TIMGroupMemberInfo>>() {
            public void onError(int code, String desc) {
                fail(desc);
            }

            public void onSuccess(List<TIMGroupMemberInfo> members) {
                for (TIMGroupMemberInfo member : members) {
                    result.add(member.getUser());
                }
            }
        });
        return result;
    }

    @Test
    public void firstStartCreatesTheChatRoomThenFindsItAndStrangersJoin() throws Exception {
        Intent intent = start(data("p1", "d1", "room1"));
        assertEquals(ChatActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("room1", intent.getStringExtra("identify"));
        assertEquals("d1 name", intent.getStringExtra("groupName"));
        // The group holds the starting user first and the other user second, in ChatRoom type.
        assertEquals("[ChatRoom, p1, d1]", group("room1").toString());

        // A start from the other side of the same room leaves the members as they were, because d1
        // is already in the group and nothing is added.
        assertEquals(ChatActivity.class.getName(), start(data("d1", "p1", "room1")).getComponent().getClassName());
        assertEquals("[ChatRoom, p1, d1]", group("room1").toString());

        // p2 is not yet a member, so this start adds p2 after the existing members.
        assertEquals(ChatActivity.class.getName(), start(data("p2", "d1", "room1")).getComponent().getClassName());
        assertEquals("[ChatRoom, p1, d1, p2]", group("room1").toString());
    }

    @Test
    public void memberListMakesAPublicGroupOfThoseMembers() throws Exception {
        JSONObject json = data("p3", "d3", "room3");
        // With doctorMsg.memberList the group is Public and holds exactly the listed ids in order;
        // the starting user p3 is not among them.
        json.put("doctorMsg", new JSONObject().put("doctorName", "Li").put("memberList", new org.json.JSONArray().put("d3").put("n3")));
        Intent intent = start(json);
        assertEquals("[Public, d3, n3]", group("room3").toString());
        assertEquals(ChatActivity.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void refusedLoginToasts() throws Exception {
        // An empty v6 makes the in-memory TIMManager.login refuse, so no activity starts and only
        // the toast appears.
        assertNull(start(data("p4", "d4", "room4").put("v6", "")));
        assertEquals(activity.getString(R.string.im_login_fail), ShadowToast.getTextOfLatestToast());
    }

    @Test(expected = NumberFormatException.class)
    public void missingAppIdThrows() throws Exception {
        JSONObject json = data("p5", "d5", "room5");
        json.remove("v7");
        // Without v7, setData itself throws, before startChatAction is ever reached.
        IMManager.getInstance(activity).setData(json);
    }
}
