/*
 * Opens a group chat between the user and another party. setData stores the identities and the
 * room id, writes the static SDK values and may parse a doctorMsg object into a DoctorExtModel.
 * init then starts the IM SDK and stores the id and signature in UserInfo. startChatAction shows a
 * loading dialog and logs in. On success, searchGroup checks whether a group named roomId exists.
 * If it does, searchMemberInGroup joins it only when the user is not yet a member; if it does not,
 * createGroup makes it. Each branch ends in goToChatActivity or dissDialog, and both of these
 * clear isRunning.
 */
package com.tencent.manager;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.tencent.TIMCallBack;
import com.tencent.TIMConversationType;
import com.tencent.TIMFriendshipManager;
import com.tencent.TIMGroupAddOpt;
import com.tencent.TIMGroupDetailInfo;
import com.tencent.TIMGroupManager;
import com.tencent.TIMGroupMemberInfo;
import com.tencent.TIMGroupMemberRoleType;
import com.tencent.TIMLogLevel;
import com.tencent.TIMValueCallBack;
import com.tencent.qcloud.presentation.business.InitBusiness;
import com.tencent.qcloud.presentation.business.LoginBusiness;
import com.tencent.qcloud.presentation.event.FriendshipEvent;
import com.tencent.qcloud.presentation.event.GroupEvent;
import com.tencent.qcloud.presentation.event.RefreshEvent;
import com.tencent.qcloud.sdk.ManagerConstant;
import com.tencent.qcloud.timchat.R;
import com.tencent.qcloud.timchat.model.DoctorExtModel;
import com.tencent.qcloud.timchat.model.UserInfo;
import com.tencent.qcloud.timchat.ui.ChatActivity;
import com.tencent.widget.DialogHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 聊天会话
 *
 */
public class IMManager {

    private Context context;

    private static final String TAG = "IMManager";
    String userId;
    String otherId;
    Dialog loadDialog;

    /**
     * Set by showDialog and cleared by dissDialog; it guards only this instance, since getInstance
     * returns a new object each time.
     */
    boolean isRunning;
    private String userName;
    private String otherName;
    private String userSign;
    String roomId;
    /**
     * Null unless setData(JSONObject) found a doctorMsg entry. While null, createGroup builds a
     * two-member chat room, and the value is passed to ChatActivity as it stands.
     */
    private DoctorExtModel extDoctorModel;


    // 私有化构造方法
    private IMManager(Context context) {
        this.context = context;
    }

    /**
     * 修改用户昵称
     */
    final void setNickName() {
        // Both outcomes are ignored, so a failed nickname update never stops the group lookup that
        // onSuccess starts right after it.
        TIMFriendshipManager.getInstance().setNickName(userName, new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
            }

            @Override
            public void onSuccess() {
            }
        });

    }

    // 获取实例
    public static IMManager getInstance(Context context) {
        return new IMManager(context);
    }

    /**
     * 设置数据
     *
     * @param jsonObject 包含用户对象
     */
    public IMManager setData(JSONObject jsonObject) {
        // 获取跳转参数
        this.userId = jsonObject.optString("v1");
        this.userName = jsonObject.optString("v2");
        this.otherId = jsonObject.optString("v3");
        this.otherName = jsonObject.optString("v4");
        this.roomId = jsonObject.optString("v5");
        this.userSign = jsonObject.optString("v6");
        // Integer.valueOf throws NumberFormatException when v7 or v8 is absent or not a whole
        // number; init is then never reached.
        ManagerConstant.SDK_APPID = Integer.valueOf(jsonObject.optString("v7"));
        ManagerConstant.ACCOUNT_TYPE = Integer.valueOf(jsonObject.optString("v8"));
        if(jsonObject.has("doctorMsg")){
            JSONObject doctorextJsonModel = jsonObject.optJSONObject("doctorMsg");
            List<String> imageList = new ArrayList<>();
            List<String> memberList = new ArrayList<>();
            String firstMsg = doctorextJsonModel.optString("firstMsg");
            JSONArray firstPicUrl = doctorextJsonModel.optJSONArray("firstPicUrl");
            String doctorName = doctorextJsonModel.optString("doctorName");
            String doctorTital = doctorextJsonModel.optString("doctorTital");
            String doctorUrl = doctorextJsonModel.optString("doctorUrl");
            String satatus = doctorextJsonModel.optString("satatus");
            String evaluateUrl = doctorextJsonModel.optString("evaluateUrl");
            String evaluate = doctorextJsonModel.optString("evaluate");
            String score = doctorextJsonModel.optString("score");
            String isUser = doctorextJsonModel.optString("isUser");
            JSONArray memberListJson = doctorextJsonModel.optJSONArray("memberList");
            // A missing or empty array leaves its list empty; a JSONException stops that copy at
            // the failing element and keeps the entries added before it.
            if(firstPicUrl!=null&&firstPicUrl.length()>0)
                try {
                    for(int i=0;i<firstPicUrl.length();i++)
                        imageList.add(firstPicUrl.getString(i));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            try {
                if(memberListJson!=null&&memberListJson.length()>0)
                    for(int i=0;i<memberListJson.length();i++)
                        memberList.add(memberListJson.getString(i));
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // memberList later decides the group type: with at least one entry, createGroup builds
            // a Public group from it.
            extDoctorModel = new DoctorExtModel(firstMsg,imageList,doctorName,doctorUrl,doctorTital,satatus,evaluateUrl,evaluate,score,isUser,memberList);
        }
        // init runs on every setData, so the IM SDK is started again and the UserInfo singleton is
        // overwritten each time a manager is filled.
        init();

        return this;
    }

    public IMManager setData(String userId, String userName, String otherId, String otherName, String roomId, String userSign, String sdkId, String accountType) {
        this.userId = userId;
        this.userName = userName;
        this.otherId = otherId;
        this.otherName = otherName;
        this.roomId = roomId;
        this.userSign = userSign;

        ManagerConstant.SDK_APPID = Integer.valueOf(sdkId);
        ManagerConstant.ACCOUNT_TYPE = Integer.valueOf(accountType);

        init();
        return this;
    }

    private void init() {
        if (ManagerConstant.DEBUG) {
            Log.d(TAG, ":" + userId);
        }
        // The SDK log level is the ordinal of TIMLogLevel.DEBUG, whatever ManagerConstant.DEBUG
        // holds.
        InitBusiness.start(context.getApplicationContext(), TIMLogLevel.DEBUG.ordinal());
        RefreshEvent.getInstance();
        // startChatAction logs in with the id and signature read back from this singleton, not
        // from the fields, so a later setData on any instance changes what this one uses.
        UserInfo.getInstance().setId(userId);
        UserInfo.getInstance().setUserSig(userSign);
        FriendshipEvent.getInstance().init();
        GroupEvent.getInstance().init();
    }

    // 发起聊天会话
    public synchronized void startChatAction() {
        if (ManagerConstant.DEBUG) {
            Log.v(TAG, "startChatAction------>");
        }
        if (paramSetError()) {
            throw new IllegalArgumentException("sdk appId or appType not set exception !");
        }

        // Unlike the video flow, there is no check for an empty signature; showDialog sets
        // isRunning before the login request goes out.
        if (isRunning) {
            return;
        }

        // 显示Loading
        showDialog();
        // 登录聊天服务器
        LoginBusiness.loginIm(UserInfo.getInstance().getId(), UserInfo.getInstance().getUserSig(), callBack);
    }

    /**
     * sdk参数是否未设置
     *
     * @return true表示未设置，false表示已设置
     */
    private boolean paramSetError() {
        return ManagerConstant.SDK_APPID == 0 || ManagerConstant.ACCOUNT_TYPE == 0 || this.userId == null;
    }

    /**
     * 登录SDK
     */
    TIMCallBack callBack = new TIMCallBack() {
        @Override
        public void onError(int i, String s) {
            dissDialog();
            Toast.makeText(context, R.string.im_login_fail, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onSuccess() {
            if (ManagerConstant.DEBUG) {
                Log.v(TAG, "loginQavResult----2");
            }
            //更新昵称
            setNickName();
            //创建群聊或者加入群聊
            searchGroup();
        }
    };

    /**
     * 跳转到聊天Activity
     */
    final void goToChatActivity() {
        if (ManagerConstant.DEBUG) {
            Log.v(TAG, "goToChatActivity------>");
        }
        dissDialog();
        // roomId serves as the group identify and otherName as the group title. NEW_TASK lets the
        // start work from a non-Activity context, and CLEAR_TOP removes activities above an
        // existing ChatActivity in the task.
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("type", TIMConversationType.Group);
        intent.putExtra("identify", roomId);
        intent.putExtra("groupName",otherName );
        intent.putExtra("userId",userId);
        intent.putExtra("userName",userName );
        intent.putExtra("otherName",otherName);
        intent.putExtra("extDoctorModel",extDoctorModel);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    private void showDialog() {
        loadDialog = DialogHelper.loadingDialog(context, R.string.video_dialog_loading);
        loadDialog.show();
        isRunning = true;
    }

    /**
     * Dismisses only a dialog that is still showing, so a repeated call, as in createGroup's
     * onError, only clears isRunning again.
     */
    final void dissDialog() {
        if (loadDialog != null && loadDialog.isShowing()) {
            loadDialog.dismiss();
        }
        isRunning = false;
    }

    private void sendIMMessage(int flag) {
        Message msg = Message.obtain();
        msg.what = flag;
        handler.sendMessage(msg);
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg != null) {
                Log.v(TAG, "" + msg.what);
                dissDialog();
            }
        }
    };

    /**
     * 查询房间存在
     */
    final void searchGroup() {
        // Looks up the public info of the one group named roomId. An error and an empty result are
        // both taken to mean the group does not exist, and both lead to createGroup.
        List<String> group = new ArrayList<>();
        group.add(roomId);
        TIMGroupManager.getInstance().getGroupPublicInfo(group,
                new TIMValueCallBack<List<TIMGroupDetailInfo>>() {
                    @Override
                    public void onError(int code, String desc) {
                        // 失败  群未创建，创建群
                        createGroup();
                    }

                    @Override
                    public void onSuccess(List<TIMGroupDetailInfo> groupList) {
                        // 成功  群已经创建，查询群成员
                        if (groupList == null || groupList.size() <= 0) {
                            createGroup();
                            return;
                        } else {
                            searchMemberInGroup();
                        }
                    }
                });
    }

    /**
     * 查询群成员列表
     * 申请加入群
     */
    final void searchMemberInGroup() {
        // Lists the members of roomId to find out whether the logged-in id has already joined.
        TIMGroupManager.getInstance().getGroupMembers(roomId, new TIMValueCallBack<List<TIMGroupMemberInfo>>() {

            @Override
            public void onError(int code, String desc) {
                // 获取群成员列表,失败
                dissDialog();
                Toast.makeText(context, "获取群成员列表失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(List<TIMGroupMemberInfo> members) {
                // 获取群成员列表,成功
                if (members == null || members.size() <= 0) {
                    dissDialog();
                    return;
                }
                for (TIMGroupMemberInfo timGroupMemberInfo : members) {
                    // Compares against the UserInfo id rather than the userId field; the first
                    // match opens the chat without applying to join.
                    if (timGroupMemberInfo.getUser().equals(UserInfo.getInstance().getId())) {
                        goToChatActivity();
                        return;
                    }
                }
                // The user is not a member, so an application to join is sent with an empty apply
                // message.
                applyJoinGroup("" ,"");
            }
        });
    }

    /**
     * 申请加入群
     */
    final void applyJoinGroup(String loginMessage,String applyMessage) {
        TIMGroupManager.getInstance().applyJoinGroup(roomId, applyMessage, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                //接口返回了错误码 code 和错误描述 desc，可用于定位请求失败原因
                dissDialog();
                Toast.makeText(context, "申请加入群失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess() {
                if (ManagerConstant.DEBUG) {
                    Log.v(TAG, "申请加入群成功");
                }
                goToChatActivity();
            }
        });
    }

    final void createGroup() {
        // CreateGroupParam is an inner class, so it has to be created through a TIMGroupManager
        // instance.
        TIMGroupManager.CreateGroupParam param = TIMGroupManager.getInstance().new CreateGroupParam();
        // Example: a doctorMsg with memberList ["a","b"] gives a Public group with members a and
        // b. No doctorMsg, or an empty list, gives a ChatRoom holding userId and otherId.
        if(extDoctorModel==null || extDoctorModel.memberList==null || extDoctorModel.memberList.size() < 1){
            //创建聊天室群
            createChatGroup(param);
        }else{
            //创建公有群
            createPublicGroup(param);
        }
        TIMGroupManager.getInstance().createGroup(param, new TIMValueCallBack<String>() {
            @Override
            public void onError(int code, String desc) {
                //错误码 code 和错误描述 desc，可用于定位请求失败原因
                dissDialog();
                Toast.makeText(context, "创建群名称为" + roomId + "的群失败", Toast.LENGTH_SHORT).show();
                dissDialog();
            }

            @Override
            public void onSuccess(String s) {
                if (ManagerConstant.DEBUG) {
                    Log.v(TAG, "创建群成功->s:" + s);
                }
                goToChatActivity();
            }
        });
    }

    private void createPublicGroup( TIMGroupManager.CreateGroupParam param) {
        // Group id and name are both roomId, which is the id that searchGroup and
        // searchMemberInGroup query on a later start.
        param.setGroupType("Public");
        param.setGroupName(roomId);
        param.setGroupId(roomId);
        param.setAddOption(TIMGroupAddOpt.TIM_GROUP_ADD_ANY);
        param.setIntroduction("internet hospital public group");
        List<TIMGroupMemberInfo> members = new ArrayList<>();
        // Members come only from memberList, each with the Normal role; userId and otherId join
        // only if they appear in that list.
        for(int i =0;i<extDoctorModel.memberList.size();i++){
            TIMGroupMemberInfo one = new TIMGroupMemberInfo();
            one.setUser(extDoctorModel.memberList.get(i));
            one.setRoleType(TIMGroupMemberRoleType.Normal);
            members.add(one);
        }
        param.setMembers(members);

    }

    private void createChatGroup(TIMGroupManager.CreateGroupParam param) {
        // A ChatRoom starts with exactly two Normal members: this user and the other party.
        param.setGroupType("ChatRoom");
        param.setGroupName(roomId);
        param.setGroupId(roomId);
        param.setIntroduction("internet hospital group");
        //设置初始群成员
        List<TIMGroupMemberInfo> members = new ArrayList<>();
        TIMGroupMemberInfo selfMember = new TIMGroupMemberInfo();
        selfMember.setUser(userId);
        selfMember.setRoleType(TIMGroupMemberRoleType.Normal);
        TIMGroupMemberInfo otherMember = new TIMGroupMemberInfo();
        otherMember.setUser(otherId);
        otherMember.setRoleType(TIMGroupMemberRoleType.Normal);
        members.add(selfMember);
        members.add(otherMember);
        param.setMembers(members);
    }

}
