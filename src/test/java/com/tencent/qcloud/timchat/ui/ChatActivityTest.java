/*
 * Robolectric test that starts a chat as p9 through IMManager and opens ChatActivity from the
 * intent that was started. It checks the chat list for a typed message sent once, a message from
 * d9 arriving through the in-memory TIMManager, and the history a second ChatActivity shows.
 * IMManager, TIMManager and their conversations are singletons, so the steps must run in this
 * order, and the second activity sees what the first one sent.
 */
package com.tencent.qcloud.timchat.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.tencent.TIMCallBack;
import com.tencent.TIMConversationType;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMTextElem;
import com.tencent.TIMValueCallBack;
import com.tencent.manager.IMManager;
import com.tencent.qcloud.timchat.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    @Test
    public void sentAndArrivingTextShowsOnceInTheListAndAnEmptyFieldSendsNothing() throws Exception {
        Activity web = Robolectric.buildActivity(Activity.class).setup().get();
        IMManager.getInstance(web).setData(new JSONObject().put("v1", "p9").put("v2", "Wang").put("v3", "d9")
                .put("v4", "Dr Zhao").put("v5", "room9").put("v6", "sig").put("v7", "1400000001").put("v8", "884"))
                .startChatAction();
        Intent intent = shadowOf(web).getNextStartedActivity();
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        // The header title is the v4 value passed to setData.
        assertEquals("Dr Zhao", ((TextView) chat.findViewById(R.id.tv_header_title)).getText().toString());

        ListView list = (ListView) chat.findViewById(R.id.chat_list);
        EditText input = (EditText) chat.findViewById(R.id.chat_input);
        input.setText("hello");
        chat.findViewById(R.id.chat_send).performClick();
        // The first click sends hello and clears the field. The second click finds the field empty
        // and must add nothing, so the list stays at one item.
        chat.findViewById(R.id.chat_send).performClick();
        assertEquals(1, list.getAdapter().getCount());
        // Items read as the sender id, a colon and the text.
        assertEquals("p9: hello", list.getAdapter().getItem(0));
        assertEquals("", input.getText().toString());

        // Logging in as d9 replaces the stub's login user, which sendMessage stamps as the sender,
        // so the next messages come from d9.
        TIMManager.getInstance().login("d9", "sig", new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess() {
            }
        });
        sendAsDoctor("room9", "come in");
        sendAsDoctor("room8", "elsewhere");
        // Listeners are told through a post to the main looper, and idle runs those deliveries,
        // including the echo of p9's own hello. A count of 2 therefore shows that hello was not
        // listed twice and that the room8 message was left out.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("d9: come in", list.getAdapter().getItem(1));

        // A fresh activity on the same intent lists hello first, read back from the room9
        // conversation that the singleton keeps.
        ChatActivity again = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        assertEquals("p9: hello", ((ListView) again.findViewById(R.id.chat_list)).getAdapter().getItem(0));
    }

    /**
     * Puts one text element into a message and sends it to the group conversation. The sender is
     * whoever is logged in at that moment.
     */
    private static void sendAsDoctor(String group, String text) {
        TIMTextElem elem = new TIMTextElem();
        elem.setText(text);
        TIMMessage message = new TIMMessage();
        message.addElement(elem);
        TIMManager.getInstance().getConversation(TIMConversationType.Group, group).sendMessage(message,
                new TIMValueCallBack<TIMMessage>() {
                    @Override
                    public void onError(int code, String desc) {
                    }

                    @Override
                    public void onSuccess(TIMMessage sent) {
                    }
                });
    }
}
