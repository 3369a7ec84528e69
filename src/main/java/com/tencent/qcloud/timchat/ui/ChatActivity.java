/*
 * Shows one chat conversation, chosen by the type and identify extras, as a list of "sender: text"
 * rows. When the screen opens it loads up to MESSAGE_COUNT stored messages and then listens for
 * new ones, keeping only those of the same peer; the listener is removed in onDestroy. Sending
 * records the message in sentMessages before the SDK call, so a matching copy delivered to the
 * listener is skipped and the success callback shows it instead.
 */
package com.tencent.qcloud.timchat.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.TIMConversation;
import com.tencent.TIMConversationType;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMMessageListener;
import com.tencent.TIMTextElem;
import com.tencent.TIMValueCallBack;
import com.tencent.qcloud.timchat.R;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 群聊界面：标题为群名，列出群里的文字消息，新消息到达即显示，输入框和发送按钮发送文字消息
 */
public class ChatActivity extends Activity {
    /**
     * Maximum number of stored messages fetched when the screen opens.
     */
    private static final int MESSAGE_COUNT = 50;
    private TIMConversation conversation;
    private ArrayAdapter<String> adapter;
    private EditText input;
    /** 本界面发出的消息，发送成功时已显示，到达时不再显示 */
    private final Set<TIMMessage> sentMessages = new HashSet<>();
    /**
     * remove both tests for and forgets one of this screen's own messages, so each sent message is
     * skipped once; any other message is shown only if it belongs to this conversation's peer.
     */
    private final TIMMessageListener messageListener = new TIMMessageListener() {
        @Override
        public void onNewMessages(List<TIMMessage> messages) {
            for (TIMMessage message : messages) {
                if (!sentMessages.remove(message)
                        && conversation.getPeer().equals(message.getConversation().getPeer())) {
                    showMessage(message);
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_activity);
        ((TextView) findViewById(R.id.tv_header_title)).setText(getIntent().getStringExtra("groupName"));
        findViewById(R.id.ibtn_left_small).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        ((ListView) findViewById(R.id.chat_list)).setAdapter(adapter);
        input = (EditText) findViewById(R.id.chat_input);
        findViewById(R.id.chat_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });
        // The type extra must be a serialized TIMConversationType and identify names the peer; the
        // listener compares against this same peer.
        conversation = TIMManager.getInstance().getConversation(
                (TIMConversationType) getIntent().getSerializableExtra("type"), getIntent().getStringExtra("identify"));
        // On failure the SDK's description appears as a toast and the list stays empty.
        conversation.getMessage(MESSAGE_COUNT, new TIMValueCallBack<List<TIMMessage>>() {
            @Override
            public void onError(int code, String desc) {
                Toast.makeText(ChatActivity.this, desc, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(List<TIMMessage> messages) {
                for (TIMMessage message : messages) {
                    showMessage(message);
                }
            }
        });
        // Removed again in onDestroy, so a closed screen stops receiving messages.
        TIMManager.getInstance().addMessageListener(messageListener);
    }

    @Override
    protected void onDestroy() {
        TIMManager.getInstance().removeMessageListener(messageListener);
        super.onDestroy();
    }

    /**
     * 发送输入框中的文字，空则不发
     */
    private void send() {
        String text = input.getText().toString();
        // Only an empty field is skipped; text made only of spaces is still sent.
        if (text.length() == 0) {
            return;
        }
        TIMTextElem elem = new TIMTextElem();
        elem.setText(text);
        TIMMessage message = new TIMMessage();
        message.addElement(elem);
        // Recorded before sending so that a matching copy arriving at the listener is recognised
        // and not shown twice.
        sentMessages.add(message);
        conversation.sendMessage(message, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                // On failure the text stays in the field for another try.
                Toast.makeText(ChatActivity.this, desc, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(TIMMessage sent) {
                // The field is cleared and the message shown only once the SDK confirms it was
                // sent.
                input.setText("");
                showMessage(sent);
            }
        });
    }

    private void showMessage(TIMMessage message) {
        // Each text element becomes its own row, so a message with two text elements shows two
        // rows and one with none shows nothing.
        for (int i = 0; i < message.getElementCount(); i++) {
            if (message.getElement(i) instanceof TIMTextElem) {
                adapter.add(message.getSender() + ": " + ((TIMTextElem) message.getElement(i)).getText());
            }
        }
    }
}
