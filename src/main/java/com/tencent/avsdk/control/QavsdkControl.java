/*
 * Holds one AV SDK session at a time, along with the flags of the camera and capture requests made
 * through it. Sign-in and room entry report their outcome to the caller's Handler as a QavStatus
 * code. Room events and the answers to camera, capture and video requests go out as app-local
 * broadcasts whose actions all begin with the ACTION prefix. enterRoom and setRemoteHasVideo use
 * the context and room directly, so startContext must have succeeded before enterRoom, and
 * enterRoom before setRemoteHasVideo. Video view changes go through the AVUIControl made by
 * onCreate and do nothing while there is none.
 */
package com.tencent.avsdk.control;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.tencent.av.sdk.AVAudioCtrl;
import com.tencent.av.sdk.AVContext;
import com.tencent.av.sdk.AVRoomMulti;
import com.tencent.av.sdk.AVVideoCtrl;
import com.tencent.manager.QavStatus;

import java.util.ArrayList;

/**
 * The app's one video session with the AV SDK: sign-in, room, camera, external capture, audio
 * output and members. Answers ActionManager's handler with the QavStatus codes and tells the call
 * screen through the com.tencent.avsdk.ACTION_* broadcasts.
 */
public class QavsdkControl {
    /**
     * Prefix of every broadcast action; the suffix names the event, so ACTION + "VIDEO_SHOW" gives
     * com.tencent.avsdk.ACTION_VIDEO_SHOW.
     */
    private static final String ACTION = "com.tencent.avsdk.ACTION_";
    private final Context context;
    /**
     * Null before startContext, after stopContext and after a failed sign-in; most methods check
     * it and return a failure code or a neutral value while it is null.
     */
    private AVContext mAVContext;
    /**
     * Set by onCreate and cleared by onDestroy; while it is null, showVideo, onResume, onPause and
     * enableUserRender leave the view alone.
     */
    private AVUIControl mAVUIControl;
    private final AVEndpointControl mAVEndpointControl = new AVEndpointControl(this);
    /**
     * The room's members as last read by updateMembers, emptied on exit and stop; getMemberList
     * hands out this same list, not a copy.
     */
    private final ArrayList<String> mMemberList = new ArrayList<String>();
    private String mSelfIdentifier;
    /**
     * Kept so that a context created later by startContext starts with the last net type set.
     */
    private int mNetType;
    private boolean mIsEnableCamera = false;
    private boolean mIsFrontCamera = true;
    /**
     * The mIsIn* flags mark a request sent to the SDK whose callback has not yet come back.
     */
    private boolean mIsInOnOffCamera = false;
    private boolean mIsInSwitchCamera = false;
    private boolean mIsEnableExternalCapture = false;
    private boolean mIsInOnOffExternalCapture = false;

    public QavsdkControl(Context context) {
        this.context = context;
    }

    /**
     * Signs in to the AV SDK; the handler then gets QAV_FLAG_LOGIN_SUCCESS or QAV_FLAG_LOGIN_FAIL.
     */
    public int startContext(String identifier, String userSig, final Handler handler) {
        // Any earlier session is stopped first, which also resets the camera and capture flags, so
        // only one context exists at a time.
        stopContext();
        mAVContext = new AVContext();
        mAVContext.setNetType(mNetType);
        // Broadcasts OUTPUT_MODE_CHANGE whenever the audio output switches, for example from
        // speaker to handset; getHandfreeChecked then reads the new mode.
        mAVContext.getAudioCtrl().setDelegate(new AVAudioCtrl.Delegate() {
            @Override
            public void onOutputModeChange(int mode) {
                send(new Intent(ACTION + "OUTPUT_MODE_CHANGE"));
            }
        });
        // Returns the SDK's immediate code for starting the sign-in; the final outcome arrives
        // only through the handler.
        return mAVContext.start(identifier, userSig, new AVContext.Callback() {
            @Override
            public void onComplete(int result) {
                // A failed sign-in drops the context, so later calls see no session.
                if (result != AVContext.AV_OK) {
                    mAVContext = null;
                }
                handler.sendEmptyMessage(result == AVContext.AV_OK ? QavStatus.QAV_FLAG_LOGIN_SUCCESS : QavStatus.QAV_FLAG_LOGIN_FAIL);
            }
        });
    }

    /**
     * Enters the room of the relation; the handler then gets QAV_FLAG_ENTER_ROOM_SUCCESS or
     * QAV_FLAG_ENTER_ROOM_FAIL. The stand-in does not check the auth buffer.
     */
    public void enterRoom(int roomId, String authBuffer, final Handler handler) {
        // Camera video events become VIDEO_SHOW and VIDEO_CLOSE broadcasts carrying the member's
        // identifier. Every other event counts as a membership change: the list is refilled before
        // MEMBER_CHANGE is sent, so receivers read the new members.
        mAVContext.enterRoom(roomId, new AVRoomMulti.Delegate() {
            @Override
            public void onEndpointsUpdateInfo(int event, String identifier) {
                if (event == AVRoomMulti.EVENT_HAS_CAMERA_VIDEO) {
                    send(new Intent(ACTION + "VIDEO_SHOW").putExtra("identifier", identifier));
                } else if (event == AVRoomMulti.EVENT_NO_CAMERA_VIDEO) {
                    send(new Intent(ACTION + "VIDEO_CLOSE").putExtra("identifier", identifier));
                } else {
                    updateMembers();
                    send(new Intent(ACTION + "MEMBER_CHANGE"));
                }
            }
        }, new AVContext.Callback() {
            @Override
            public void onComplete(int result) {
                // Members are loaded only on success; after a failure the list keeps whatever it
                // held.
                if (result == AVContext.AV_OK) {
                    updateMembers();
                }
                handler.sendEmptyMessage(result == AVContext.AV_OK ? QavStatus.QAV_FLAG_ENTER_ROOM_SUCCESS : QavStatus.QAV_FLAG_ENTER_ROOM_FAIL);
            }
        });
    }

    /**
     * Cleared first so that members who left disappear; without a room the list stays empty.
     */
    private void updateMembers() {
        mMemberList.clear();
        if (getRoom() != null) {
            mMemberList.addAll(getRoom().getMembers());
        }
    }

    /** Broadcasts to the call screen, inside this app only. */
    private void send(Intent intent) {
        // Setting the package limits delivery to receivers inside this app.
        context.sendBroadcast(intent.setPackage(context.getPackageName()));
    }

    public void exitRoom() {
        if (mAVContext != null) {
            mAVContext.exitRoom();
        }
        // The member list is cleared even without a context, but the camera and capture flags are
        // kept until stopContext.
        mMemberList.clear();
    }

    /** Signs out and forgets the camera and capture state of the session. */
    public void stopContext() {
        if (mAVContext != null) {
            mAVContext.stop();
            mAVContext = null;
        }
        mMemberList.clear();
        // Back to the starting values, so the next session begins with the camera off,
        // front-facing and no request pending.
        mIsEnableCamera = false;
        mIsFrontCamera = true;
        mIsInOnOffCamera = false;
        mIsInSwitchCamera = false;
        mIsEnableExternalCapture = false;
        mIsInOnOffExternalCapture = false;
    }

    public AVContext getAVContext() {
        return mAVContext;
    }

    public AVRoomMulti getRoom() {
        return mAVContext == null ? null : mAVContext.getRoom();
    }

    public ArrayList<String> getMemberList() {
        return mMemberList;
    }

    public String getQualityTips() {
        // An empty string while there is no session.
        return mAVContext == null ? "" : mAVContext.getQualityTips();
    }

    public void setNetType(int netType) {
        mNetType = netType;
        if (mAVContext != null) {
            mAVContext.setNetType(netType);
        }
    }

    public void setSelfId(String identifier) {
        mSelfIdentifier = identifier;
    }

    /** Shows or hides the own camera's video. */
    public void setLocalHasVideo(boolean hasVideo, String identifier) {
        // Only changes the view; no SDK request is made for the user's own video.
        showVideo(hasVideo, identifier);
    }

    private void showVideo(boolean hasVideo, String identifier) {
        if (mAVUIControl != null) {
            mAVUIControl.setHasVideo(hasVideo, identifier);
        }
    }

    /**
     * Asks for a member's video and shows it (ACTION_VIDEO_SHOW_COMPLETE), or closes it
     * (ACTION_VIDEO_CLOSE_COMPLETE).
     */
    public void setRemoteHasVideo(boolean hasVideo, final String identifier, int videoSrcType) {
        // Closing needs no SDK call: the view drops the member at once and VIDEO_CLOSE_COMPLETE is
        // sent straight away.
        if (!hasVideo) {
            showVideo(false, identifier);
            send(new Intent(ACTION + "VIDEO_CLOSE_COMPLETE").putExtra("identifier", identifier));
            return;
        }
        // Showing waits for the room to grant the view; on a failed result nothing is shown and no
        // broadcast is sent.
        getRoom().requestView(identifier, new AVContext.Callback() {
            @Override
            public void onComplete(int result) {
                if (result == AVContext.AV_OK) {
                    showVideo(true, identifier);
                    send(new Intent(ACTION + "VIDEO_SHOW_COMPLETE").putExtra("identifier", identifier));
                }
            }
        });
    }

    /** Closes the video of the remote member when the member has left the room. */
    public void onMemberChange(String selfIdentifier, String recvIdentifier) {
        // Checks against the list last filled by updateMembers; a member who is still listed, or a
        // null identifier, leaves the video as it is.
        if (recvIdentifier != null && !mMemberList.contains(recvIdentifier)) {
            showVideo(false, recvIdentifier);
        }
    }

    /** Takes the call screen's video view; its surface is ready at once (ACTION_SURFACE_CREATED). */
    public void onCreate(Application application, View contentView) {
        // The view starts hidden because it has no video yet; SURFACE_CREATED is sent straight
        // after, without waiting on the view.
        mAVUIControl = new AVUIControl(contentView);
        send(new Intent(ACTION + "SURFACE_CREATED"));
    }

    public void onResume() {
        if (mAVUIControl != null) {
            mAVUIControl.setPaused(false);
        }
    }

    public void onPause() {
        if (mAVUIControl != null) {
            mAVUIControl.setPaused(true);
        }
    }

    public void onDestroy() {
        // From here until the next onCreate, video and pause changes leave the view alone.
        mAVUIControl = null;
    }

    public AVUIControl getmAVUIControl() {
        return mAVUIControl;
    }

    public AVEndpointControl getAVEndpointControl() {
        return mAVEndpointControl;
    }

    /** Turns the camera on when off and off when on; ACTION_ENABLE_CAMERA_COMPLETE follows. */
    public int toggleEnableCamera() {
        // Without a session no request is made and AV_ERR_FAILED is returned.
        if (mAVContext == null) {
            return AVContext.AV_ERR_FAILED;
        }
        // The wanted state is the opposite of the last confirmed one. With the camera off, enable
        // is true, and mIsEnableCamera becomes true only when the callback reports AV_OK.
        final boolean enable = !mIsEnableCamera;
        int result = mAVContext.getVideoCtrl().enableCamera(enable, new AVContext.Callback() {
            @Override
            public void onComplete(int result) {
                // The callback always clears the pending flag and broadcasts both the wanted state
                // and the result, so the screen can tell when an attempt failed.
                mIsInOnOffCamera = false;
                if (result == AVContext.AV_OK) {
                    mIsEnableCamera = enable;
                }
                send(new Intent(ACTION + "ENABLE_CAMERA_COMPLETE").putExtra("isEnable", enable).putExtra("av_error_result", result));
            }
        });
        // The pending flag follows the immediate code: a request the SDK refuses at once is not
        // marked pending.
        mIsInOnOffCamera = result == AVContext.AV_OK;
        return result;
    }

    /** Turns to the other camera; ACTION_SWITCH_CAMERA_COMPLETE follows. */
    public int toggleSwitchCamera() {
        if (mAVContext == null) {
            return AVContext.AV_ERR_FAILED;
        }
        // From the front camera, front is false and BACK_CAMERA is asked for; mIsFrontCamera
        // changes only on AV_OK.
        final boolean front = !mIsFrontCamera;
        int result = mAVContext.getVideoCtrl().switchCamera(front ? AVVideoCtrl.FRONT_CAMERA : AVVideoCtrl.BACK_CAMERA, new AVContext.Callback() {
            @Override
            public void onComplete(int result) {
                mIsInSwitchCamera = false;
                if (result == AVContext.AV_OK) {
                    mIsFrontCamera = front;
                }
                send(new Intent(ACTION + "SWITCH_CAMERA_COMPLETE").putExtra("isFront", front).putExtra("av_error_result", result));
            }
        });
        mIsInSwitchCamera = result == AVContext.AV_OK;
        return result;
    }

    /** Turns the external capture on or off; ACTION_ENABLE_EXTERNAL_CAPTURE_COMPLETE follows. */
    public int enableExternalCapture(final boolean enable) {
        if (mAVContext == null) {
            return AVContext.AV_ERR_FAILED;
        }
        // Unlike the camera toggles, the wanted state comes from the caller, so asking for the
        // current state still sends a request.
        int result = mAVContext.getVideoCtrl().enableExternalCapture(enable, new AVContext.Callback() {
            @Override
            public void onComplete(int result) {
                mIsInOnOffExternalCapture = false;
                if (result == AVContext.AV_OK) {
                    mIsEnableExternalCapture = enable;
                }
                send(new Intent(ACTION + "ENABLE_EXTERNAL_CAPTURE_COMPLETE").putExtra("isEnable", enable).putExtra("av_error_result", result));
            }
        });
        mIsInOnOffExternalCapture = result == AVContext.AV_OK;
        return result;
    }

    /** Lets the app draw the video itself instead of the video view; false without a call screen. */
    public boolean enableUserRender(boolean enable) {
        // Without a call screen nothing changes and false is returned.
        if (mAVUIControl == null) {
            return false;
        }
        mAVUIControl.setUserRender(enable);
        return true;
    }

    /** True when the sound comes from the speaker, false from the handset. */
    public boolean getHandfreeChecked() {
        // False while there is no session; any output mode other than speaker counts as handset.
        return mAVContext != null && mAVContext.getAudioCtrl().getAudioOutputMode() == AVAudioCtrl.OUTPUT_MODE_SPEAKER;
    }

    public boolean getIsEnableCamera() {
        return mIsEnableCamera;
    }

    public boolean getIsFrontCamera() {
        return mIsFrontCamera;
    }

    public boolean getIsInOnOffCamera() {
        return mIsInOnOffCamera;
    }

    /**
     * Overrides the pending flag that toggleEnableCamera sets and its callback clears.
     */
    public void setIsInOnOffCamera(boolean isInOnOffCamera) {
        mIsInOnOffCamera = isInOnOffCamera;
    }

    public boolean getIsInSwitchCamera() {
        return mIsInSwitchCamera;
    }

    public void setIsInSwitchCamera(boolean isInSwitchCamera) {
        mIsInSwitchCamera = isInSwitchCamera;
    }

    public boolean getIsEnableExternalCapture() {
        return mIsEnableExternalCapture;
    }

    public boolean getIsInOnOffExternalCapture() {
        return mIsInOnOffExternalCapture;
    }

    public void setIsOnOffExternalCapture(boolean isInOnOffExternalCapture) {
        mIsInOnOffExternalCapture = isInOnOffExternalCapture;
    }
}
