/*
 * Runs a two-party audio and video call screen on top of a QavsdkControl taken from the
 * Application. onCreate reads the peer and self identifiers from the Intent, binds the bottom-bar
 * buttons, registers receivers for the SDK's completion broadcasts and for connectivity changes,
 * and then, after a 1000 ms delay, toggles the camera and enables the microphone. Camera on/off,
 * camera switch and external capture each return an immediate error code. While an operation is
 * pending, refreshCameraUI shows a progress dialog driven by the control's in-progress flags. The
 * matching completion broadcast later stores the final error code and updates the views. Recording
 * starts when the first remote frame arrives if a nonzero class id was passed in, and it stops in
 * onPause.
 */
package com.tencent.avsdk.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.TIMCallBack;
import com.tencent.TIMValueCallBack;
import com.tencent.av.TIMAvManager;
import com.tencent.av.opengl.ui.GLView;
import com.tencent.av.sdk.AVAudioCtrl;
import com.tencent.avsdk.ExternalCaptureThread;
import com.tencent.avsdk.MultiVideoMembersControlUI;
import com.tencent.avsdk.MyCheckable;
import com.tencent.avsdk.R;
import com.tencent.avsdk.Util;
import com.tencent.avsdk.control.AVUIControl;
import com.tencent.avsdk.control.QavsdkControl;
import com.tencent.avsdk.listener.QavControlListener;
import com.tencent.qcloud.sdk.ManagerConstant;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * One object serves as click, touch and animation listener. Touches on the main layout and on the
 * GL video view both slide the bottom bar in or out. The animation callbacks keep isAnimRunning
 * and the bar's final visibility in step.
 */
public class AvActivity extends Activity implements View.OnClickListener, View.OnTouchListener,
        Animation.AnimationListener {

    private static final String TAG = "AvActivity";

    // 隐藏功能按钮动画延迟
    private static final int DELAY_ANIM_TIME = 4000;

    // 对端视频显示延迟
    private static final int DELAY_TIME = 1000;

    // 提示框在init、onOffCamera和switchCamera时使用
    private static final int DIALOG_INIT                             = 0;

    /**
     * Dialog ids passed to showDialog. The AT_ ids are progress dialogs that refreshCameraUI shows
     * and dismisses. Each FAILED id is an error dialog whose message onPrepareDialog fills from
     * the error-code field of its operation.
     */
    private static final int DIALOG_AT_ON_CAMERA                     = 1;
    private static final int DIALOG_ON_CAMERA_FAILED                 = 2;
    private static final int DIALOG_AT_OFF_CAMERA                    = 3;
    private static final int DIALOG_OFF_CAMERA_FAILED                = 4;
    private static final int DIALOG_AT_SWITCH_FRONT_CAMERA           = 5;
    private static final int DIALOG_SWITCH_FRONT_CAMERA_FAILED       = 6;
    private static final int DIALOG_AT_SWITCH_BACK_CAMERA            = 7;
    private static final int DIALOG_SWITCH_BACK_CAMERA_FAILED        = 8;

    // SDK外部数据输入模式
    private static final int DIALOG_AT_ON_EXTERNAL_CAPTURE           = 9;
    private static final int DIALOG_AT_ON_EXTERNAL_CAPTURE_FAILED    = 10;
    private static final int DIALOG_AT_OFF_EXTERNAL_CAPTURE          = 11;
    private static final int DIALOG_AT_OFF_EXTERNAL_CAPTURE_FAILED   = 12;

    private static final int WRITE_PERMISSION_REQ_CODE = 2000;

    // 记录单路音视频是否处于pause状态
    boolean           mIsPaused                  = false;

    // 开关摄像头错误码
    int               mOnOffCameraErrorCode      = 0;

    // 切换摄像头错误码
    int               mSwitchCameraErrorCode     = 0;

    // 开关外部输入错误返回码
    private int              mEnableExternalCaptureErrorCode = 0;

    // 关闭音视频房间
    private int              mCloseRoomErrorCode        = 0;

    // 动画状态
    boolean           isAnimRunning              = false;

    // ProgressDialog
    private ProgressDialog   mDialogInit                         = null;
    /**
     * These fields are set only inside onCreateDialog, so each stays null until showDialog first
     * builds its dialog. Util.switchWaitingDialog is handed the current reference together with
     * the id.
     */
    private ProgressDialog   mDialogAtOnCamera                   = null;
    private ProgressDialog   mDialogAtOffCamera                   = null;
    private ProgressDialog mDialogAtOnExternalCapture      = null;
    private ProgressDialog mDialogAtOffExternalCapture = null;
    private ProgressDialog   mDialogAtSwitchFrontCamera          = null;
    private ProgressDialog   mDialogAtSwitchBackCamera           = null;

    // 远端的Identifier
    String mRecvIdentifier = "";
    /**
     * Set from the "selfIdentifier" extra. It is passed to setSelfId and setLocalHasVideo, and it
     * becomes part of the recording file name.
     */
    String mSelfIdentifier = "";
    private String mRecvName = "";
    private String mSelfName = "";
    boolean bPermission = false;

    // 布局的旋转角度
    int mRotationAngle             = 0;
    /**
     * Shown by handWaitView while waiting and hidden again when a VIDEO_SHOW_COMPLETE broadcast
     * arrives.
     */
    ImageView doctorHeader;
    TextView doctorHeaderTig;
    private View videoView;
    private View voiceView;

    // 显示关闭信息提示
    boolean          showTips                   = false;

    // 自渲染模式标记
    private boolean          isUserRendEnable           = false;

    private TextView doctorStatus;
    /**
     * Made visible or invisible only when an enable-camera completion succeeds while the activity
     * is not paused.
     */
    View qavUiView;
    private Button recordButton;
    // Animation
    Animation        functionShowAnim;
    Animation        functionDisAnim;

    /**
     * Created and started when external capture is enabled successfully. To stop it, canRun is
     * cleared and the reference dropped, both on a disable completion and in onDestroy.
     */
    ExternalCaptureThread inputStreamThread;

    View             layoutFunc;
    private TextView         tvShowTips;
    /**
     * Taken from the Application, which is cast to QavControlListener, in initQavControl. The
     * recording methods fetch it the same way if it is still null.
     */
    QavsdkControl mQavsdkControl;
    TextView         tvTipsMsg;
    Context          ctx;

    private TextView doctorName;
    private Button dutyModeButton;
    private View videoLayoutBtn;

    /**
     * Used as both the first delay and the period of the quality-tip timer.
     */
    private static final int TIMER_INTERVAL = 2000;

    //上课的classId
    int recordClassId;
    /**
     * Guards against starting a second recording on later VIDEO_SHOW broadcasts. onPause clears it
     * after stopping, so the next first frame can start recording again.
     */
    boolean isRecording=false;

    /**
     * 网络状态侦测
     */
    private BroadcastReceiver connectionReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Uses ctx, which onCreate sets before the receiver is registered. Unlike
            // initQavControl, this forwards the network type even when it is 0.
            int netType = Util.getNetWorkType(ctx);
            Log.e(TAG, "WL_DEBUG connectionReceiver getNetWorkType = " + netType);
            mQavsdkControl.setNetType(netType);
        }
    };

    // 麦克风Button状态
    @SuppressWarnings("deprecation")
    private MyCheckable      mMuteCheckable             = new MyCheckable(true) {

                                                            @Override
                                                            protected void onCheckedChanged(
                                                                    boolean ischecked) {
                                                                // Checked means the microphone is on, and the
                                                                // button's selected state is the inverse. Starting
                                                                // from the initial checked state true, one toggle
                                                                // gives unchecked: the button becomes selected,
                                                                // shows the open-mic label and calls
                                                                // enableMic(false).
                                                                Button btnCtr = (Button) findViewById(R.id.qav_bottombar_mute);

                                                                final AVAudioCtrl audioCtrl = mQavsdkControl.getAVContext().getAudioCtrl();
                                                                if (ischecked) {
                                                                    // 选中代表打开
                                                                    btnCtr.setSelected(false);
                                                                    btnCtr.setText(R.string.gaudio_close_mic_acc_txt);
                                                                    audioCtrl.enableMic(true);
                                                                } else {
                                                                    // 没选中代表关闭
                                                                    btnCtr.setSelected(true);
                                                                    btnCtr.setText(R.string.gaudio_open_mic_acc_txt);
                                                                    audioCtrl.enableMic(false);
                                                                }
                                                            }
                                                        };

    /**
     * Timer callbacks run on the timer's own thread, so the task hops to the UI thread with
     * runOnUiThread before touching tvTipsMsg.
     */
    Timer timer = new Timer();
    TimerTask task = new TimerTask() {
        @Override
        public void run() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // With tips on, an empty tip string leaves the previous text in place. With
                    // tips off, the text is cleared on every tick.
                    if (showTips) {
                        if (tvTipsMsg != null) {
                            String tips = mQavsdkControl.getQualityTips();
                            if(!TextUtils.isEmpty(tips)) {
                                tvTipsMsg.setText(tips);
                            }
                        }
                    } else {
                        tvTipsMsg.setText("");
                    }
                }
            });

        }
    };

    // 广播接收器
    private BroadcastReceiver mBroadcastReceiver        = new BroadcastReceiver() {
                                                            @Override
                                                            public void onReceive(Context context,
                                                                    Intent intent) {

                                                                // Dispatches on the action string. Every action
                                                                // handled below is one of those added to the filter
                                                                // in initReceiver.
                                                                String action = intent.getAction();
                                                                Log.d(TAG, "WL_DEBUG onReceive action = " + action);

                                                                if (action.equals("com.tencent.avsdk.ACTION_SURFACE_CREATED")) {
                                                                    // 本地视频Surface创建好之消息
                                                                    locateCameraPreview();
                                                                }  else if (action.equals("com.tencent.avsdk.ACTION_VIDEO_CLOSE")) {
                                                                    // 显示对端close的画面
                                                                    String strRecvIdentifier = intent
                                                                            .getStringExtra("identifier");
                                                                    // First marks the previously stored remote
                                                                    // identifier as having no video, then replaces it
                                                                    // with the identifier from the intent. The old and
                                                                    // new identifiers may differ.
                                                                    if (!TextUtils
                                                                            .isEmpty(mRecvIdentifier)) {
                                                                        mQavsdkControl
                                                                                .setRemoteHasVideo(false,
                                                                                		mRecvIdentifier,
                                                                                							 1);
                                                                    }

                                                                    mRecvIdentifier = strRecvIdentifier;
                                                                } else if (action
                                                                        .equals("com.tencent.avsdk.ACTION_VIDEO_SHOW")) {
                                                                    // 显示对端发送过来的第一帧画面
                                                                    String strRecvIdentifier = intent
                                                                            .getStringExtra("identifier");

                                                                    // The identifier is stored before the check so that
                                                                    // setRemoteHasVideo and any later member-change
                                                                    // handling use the sender of this frame.
                                                                    mRecvIdentifier = strRecvIdentifier;

                                                                    if (!TextUtils
                                                                            .isEmpty(mRecvIdentifier)) {
                                                                        mQavsdkControl
                                                                            .setRemoteHasVideo(true,
                                                                                		mRecvIdentifier,
                                                                                							 1);
                                                                        // Only the first frame after start or resume
                                                                        // triggers recording, and only when a class id was
                                                                        // supplied. startRecordVideo also sets isRecording,
                                                                        // so the assignment below repeats that.
                                                                        if (!isRecording && recordClassId != 0) {
                                                                            startRecordVideo();
                                                                            isRecording = true;
                                                                        }

                                                                    }
                                                                } else if (action
                                                                        .equals("com.tencent.avsdk.ACTION_VIDEO_SHOW_COMPLETE")) {
                                                                    //隐藏其他人的头像
                                                                    doctorHeader.setVisibility(View.GONE);
                                                                    doctorHeaderTig.setVisibility(View.GONE);

                                                                } else if (action
                                                                        .equals("com.tencent.avsdk.ACTION_VIDEO_CLOSE_COMPLETE")) {
                                                                    // 对端的画面CLOSE完毕
                                                                    String strRecvIdentifier = intent
                                                                            .getStringExtra("identifier");

                                                                    // Stores the peer whose close finished, then replays
                                                                    // a member click for that peer through
                                                                    // openOrcloseVideo.
                                                                    mRecvIdentifier = strRecvIdentifier;
                                                                    openOrcloseVideo();
                                                                } else if (action
                                                                        .equals("com.tencent.avsdk.ACTION_ENABLE_CAMERA_COMPLETE")) {
                                                                    // refreshCameraUI runs first so the pending on/off
                                                                    // progress dialog is dismissed once the control has
                                                                    // cleared its in-progress flag. The error code is
                                                                    // kept so that onPrepareDialog can show it.
                                                                    refreshCameraUI();
                                                                    mOnOffCameraErrorCode = intent
                                                                            .getIntExtra("av_error_result", 0);
                                                                    boolean isEnableCamera = intent
                                                                            .getBooleanExtra("isEnable", false);
                                                                    if (0 == mOnOffCameraErrorCode) {
                                                                        // While paused the local-video update is skipped.
                                                                        // onResume later calls refreshCameraUI but does not
                                                                        // replay this branch.
                                                                        if (!mIsPaused) {
                                                                        	mQavsdkControl
                                                                            	.setSelfId(mSelfIdentifier);
                                                                        	mQavsdkControl
                                                                            		.setLocalHasVideo(isEnableCamera,
                                                                            				mSelfIdentifier); 
                                                                        	if (isEnableCamera) {
                                                                            	qavUiView.setVisibility(View.VISIBLE);
                                                                        	} else {
                                                                            	qavUiView.setVisibility(View.INVISIBLE);
                                                                        	}
                                                                        }
                                                                    } else {
                                                                        // The isEnable extra tells which direction failed,
                                                                        // and so picks the off or on failure dialog.
                                                                        if (isEnableCamera) {
                                                                            showDialog(DIALOG_ON_CAMERA_FAILED);
                                                                        } else {
                                                                            showDialog(DIALOG_OFF_CAMERA_FAILED);
                                                                        }
                                                                    }
                                                                } else if (action
                                                                        .equals("com.tencent.avsdk.ACTION_ENABLE_EXTERNAL_CAPTURE_COMPLETE")) {
                                                                    // A successful enable starts a new capture thread. A
                                                                    // successful disable stops the current thread, if
                                                                    // one exists.
                                                                    refreshCameraUI();
                                                                    mEnableExternalCaptureErrorCode = intent
                                                                            .getIntExtra("av_error_result", 0);
                                                                    boolean isEnableCamera = intent
                                                                            .getBooleanExtra("isEnable", false);
                                                                    if (0 == mEnableExternalCaptureErrorCode) {
                                                                        if (isEnableCamera) {
                                                                            inputStreamThread = new ExternalCaptureThread(getApplicationContext());
                                                                            inputStreamThread.start();
                                                                        } else {
                                                                            if (null != inputStreamThread) {
                                                                                inputStreamThread.canRun = false;
                                                                                inputStreamThread = null;
                                                                            }
                                                                        }
                                                                    } else {
                                                                        if (isEnableCamera) {
                                                                            showDialog(DIALOG_AT_ON_EXTERNAL_CAPTURE_FAILED);
                                                                        } else {
                                                                            showDialog(DIALOG_AT_OFF_EXTERNAL_CAPTURE_FAILED);
                                                                        }
                                                                    }
                                                                } else if (action
                                                                        .equals("com.tencent.avsdk.ACTION_SWITCH_CAMERA_COMPLETE")) {
                                                                    // Only failures need handling here. The isFront
                                                                    // extra selects which switch-failure dialog appears.
                                                                    refreshCameraUI();
                                                                    mSwitchCameraErrorCode = intent
                                                                            .getIntExtra("av_error_result", 0);
                                                                    boolean isCameraSwitchFront = intent
                                                                            .getBooleanExtra("isFront", false);
                                                                    if (0 != mSwitchCameraErrorCode) {
                                                                        if (isCameraSwitchFront) {
                                                                            showDialog(DIALOG_SWITCH_FRONT_CAMERA_FAILED);
                                                                        } else {
                                                                            showDialog(DIALOG_SWITCH_BACK_CAMERA_FAILED);
                                                                        }
                                                                    }
                                                                } else if (action
                                                                            .equals("com.tencent.avsdk.ACTION_MEMBER_CHANGE")) {
                                                                        // 成员发送变化处理内容
                                                                        mQavsdkControl.onMemberChange(
                                                                                mSelfIdentifier,
                                                                        		mRecvIdentifier);
                                                                        // 刷新界面
                                                                        refreshVideoOrVoiceView();
                                                                } else if (action.equals("com.tencent.avsdk.ACTION_OUTPUT_MODE_CHANGE")) {
                                                                    // The audio output mode changed, so the
                                                                    // speaker/headset button icon and text are redrawn.
                                                                    updateHandfreeButton();
                                                                }
                                                            }

                    };

    /**
     * The order matters here. ctx is set before anything uses it, init reads the extras that
     * openVideo later shows, and initView binds the views that initQavControl and the animations
     * use. Receivers are registered before initSetting queues the delayed camera toggle.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.av_activity);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        ctx = this;
        init();
        initView();
        initReceiver();
        initSetting();
    }

    /**
     * Builds the room descriptor from the current room; the long room id is cast to int. The file
     * name is "zy", the relation id, "_" and the self identifier, so relation 42 and self "u1"
     * give "zy42_u1". isRecording is set as soon as the request is sent; both callbacks only log.
     */
    final void startRecordVideo()
    {
        if (mQavsdkControl == null)
            mQavsdkControl = ((QavControlListener) getApplication()).getQavsdkControl();
        long roomId = mQavsdkControl.getRoom().getRoomId();
        int relationId = mQavsdkControl.getRoom().getRoomInfo().relation_id;
        TIMAvManager.RoomInfo roomInfo = TIMAvManager.getInstance().new RoomInfo();
        roomInfo.setRoomId((int)roomId);
        roomInfo.setRelationId(relationId);
        final TIMAvManager.RecordParam param = TIMAvManager.getInstance().new RecordParam();
        param.setFilename("zy" + relationId+"_"+mSelfIdentifier);
        param.setSreenShot(true);
        param.setWaterMark(true);
        param.setClassId(recordClassId);
        param.setSdkType(TIMAvManager.SDKType.Normal);

        TIMAvManager.getInstance().requestMultiVideoRecorderStart(roomInfo, param, new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
            	Log.v(TAG, "record start error ~~~~~~~~~~~~");
            }

            @Override
            public void onSuccess() {
            	Log.v(TAG, "record start success ~~~~~~~~~~~~");
            }
        });
        isRecording = true;
    }

    /**
     * Sends a stop request for the same room, built the same way as in startRecordVideo. The
     * returned list of strings is not used; both callbacks only log.
     */
    private void stopRecordVideo() {
        if (mQavsdkControl == null)
            mQavsdkControl = ((QavControlListener) getApplication()).getQavsdkControl();
        long roomId = mQavsdkControl.getRoom().getRoomId();
        int relationId = mQavsdkControl.getRoom().getRoomInfo().relation_id;
        TIMAvManager.RoomInfo roomInfo = TIMAvManager.getInstance().new RoomInfo();
        roomInfo.setRoomId((int) roomId);
        roomInfo.setRelationId(relationId);
        TIMAvManager.getInstance().requestMultiVideoRecorderStop(roomInfo, new TIMValueCallBack<List<String>>() {
            @Override
            public void onError(int i, String s) {
                Log.v(TAG, "record stop error ~~~~~~~~~~~~");
            }

            @Override
            public void onSuccess(List<String> strings) {
                Log.v(TAG, "record stop success ~~~~~~~~~~~~");
            }
        });
    }

    /**
     * Requires the launching Intent to carry an extras Bundle. A missing string extra leaves the
     * field null, and a missing class id leaves 0.
     */
    private void init() {
        mRecvIdentifier = getIntent().getExtras().getString("identifier");
        mRecvName = getIntent().getExtras().getString("otherName");
        mSelfIdentifier = getIntent().getExtras().getString("selfIdentifier");
        mSelfName = getIntent().getExtras().getString("selfName");
        recordClassId = getIntent().getExtras().getInt("recordClassId");
    }

    /**
     * The qav_bottombar_switchcamera button does double duty: it switches camera while the camera
     * is on and switches audio output while it is off. tvTipsMsg is bound before the tip timer is
     * scheduled because the timer task writes to it.
     */
    private void initView() {
        findViewById(R.id.qav_main_ui).setOnTouchListener(this);
        layoutFunc = findViewById(R.id.qav_bottom_bar);
        findViewById(R.id.qav_bottombar_mute).setOnClickListener(this);
        videoLayoutBtn = findViewById(R.id.qav_bottombar_camera);
        videoLayoutBtn.setOnClickListener(this);
        findViewById(R.id.qav_bottombar_hangup).setOnClickListener(this);
        videoView = findViewById(R.id.av_video_glview);
        voiceView = findViewById(R.id.layout_wait_doctor);
        dutyModeButton = (Button) findViewById(R.id.qav_bottombar_switchcamera);
        doctorName = (TextView) findViewById(R.id.qav_wait_doctor_name);
        doctorStatus = (TextView) findViewById(R.id.qav_wait_doctor_status);
        doctorHeader = (ImageView) findViewById(R.id.qav_wait_doctor_header);
        doctorHeaderTig = (TextView) findViewById(R.id.qav_wait_doctor_header_title);
        qavUiView = findViewById(R.id.av_video_layer_ui);
        dutyModeButton.setOnClickListener(this);
        findViewById(R.id.qav_bottombar_enable_ex).setOnClickListener(this);
        recordButton = (Button) findViewById(R.id.qav_bottombar_enable_user_rend);
        recordButton.setOnClickListener(this);
        tvTipsMsg = (TextView) findViewById(R.id.qav_tips_msg);
        tvTipsMsg.setTextColor(Color.RED);
        tvShowTips = (TextView) findViewById(R.id.qav_show_tips);
        tvShowTips.setTextColor(Color.GREEN);
        tvShowTips.setText(R.string.tips_show);
        tvShowTips.setOnClickListener(this);
        // 定时刷新质量提示
        timer.schedule(task, TIMER_INTERVAL, TIMER_INTERVAL);

        // The same listener receives both animations, so onAnimationStart and onAnimationEnd can
        // track the running state and tell by identity which animation finished.
        functionShowAnim = AnimationUtils.loadAnimation(this, R.anim.qav_function_show);
        functionDisAnim = AnimationUtils.loadAnimation(this, R.anim.qav_function_dismiss);
        functionShowAnim.setAnimationListener(this);
        functionDisAnim.setAnimationListener(this);
    }

    /**
     * Registers one receiver for every SDK action handled in mBroadcastReceiver and a second
     * receiver for connectivity changes. onDestroy unregisters both.
     */
    private void initReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.tencent.avsdk.ACTION_SURFACE_CREATED");
        intentFilter.addAction("com.tencent.avsdk.ACTION_VIDEO_SHOW");
        intentFilter.addAction("com.tencent.avsdk.ACTION_VIDEO_SHOW_COMPLETE");
        intentFilter.addAction("com.tencent.avsdk.ACTION_VIDEO_CLOSE");
        intentFilter.addAction("com.tencent.avsdk.ACTION_VIDEO_CLOSE_COMPLETE");
        intentFilter.addAction("com.tencent.avsdk.ACTION_ENABLE_CAMERA_COMPLETE");
        intentFilter.addAction("com.tencent.avsdk.ACTION_ENABLE_EXTERNAL_CAPTURE_COMPLETE");
        intentFilter.addAction("com.tencent.avsdk.ACTION_SWITCH_CAMERA_COMPLETE");
        intentFilter.addAction("com.tencent.avsdk.ACTION_MEMBER_CHANGE");
        intentFilter.addAction("com.tencent.avsdk.ACTION_OUTPUT_MODE_CHANGE");
        // From API 33 on, the SDK-action receiver is registered as not exported, so only
        // broadcasts from inside the app reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mBroadcastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mBroadcastReceiver, intentFilter);
        }

        IntentFilter netIntentFilter = new IntentFilter();
        netIntentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(connectionReceiver, netIntentFilter);
    }

    /**
     * Runs after the views and receivers exist. The camera toggle and the microphone enable are
     * both queued with a 1000 ms delay, and the bottom bar starts hidden.
     */
    private void initSetting() {
        initQavControl();
        openVideo();
        openAudio(true);
        openDisAnim();
    }

    /**
     * A network type of 0 is not forwarded at startup; the connectivity receiver forwards later
     * changes.
     */
    private void initQavControl() {
        mQavsdkControl = ((QavControlListener) getApplication()).getQavsdkControl();
        int netType = Util.getNetWorkType(ctx);
        Log.e(TAG, "WL_DEBUG connectionReceiver onCreate = " + netType);
        if (netType != 0) {
            mQavsdkControl.setNetType(netType);
        }

        // Without an AV context the activity calls finish(). The rest of this method still runs.
        if (mQavsdkControl.getAVContext() != null) {
            mQavsdkControl.onCreate(getApplication(), findViewById(android.R.id.content));
            findViewById(R.id.qav_bottombar_camera).setVisibility(View.VISIBLE);
            updateHandfreeButton();
        } else {
            finish();
        }

        // Touches on the GL video view are handled like onTouch: they toggle the bottom bar unless
        // an animation is running, and return false so the event is not consumed.
        if (mQavsdkControl.getmAVUIControl() != null) {
            mQavsdkControl.getmAVUIControl().setVilidTouchListener(new AVUIControl.VilidTouchListener() {
                @Override
                public boolean onVilidTouch(GLView view, MotionEvent event) {
                    if (!isAnimRunning) {
                        if (layoutFunc.getVisibility() == View.VISIBLE) {
                            layoutFunc.startAnimation(functionDisAnim);
                        } else {
                            layoutFunc.startAnimation(functionShowAnim);
                        }
                    }
                    return false;
                }
            });
        }
    }

    /**
     * Shows the peer name from the "otherName" extra, then queues the camera toggle.
     */
    private void openVideo() {
        doctorName.setText(mRecvName);
        toOpenVideo();
    }

    private void toOpenVideo() {
        // A Handler created on the main thread posts back to it. The camera toggle runs 1000 ms
        // after setup, unless the activity has been destroyed by then.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isDestroyed()) {
                    openCamear();
                }
            }
        }, DELAY_TIME);
    }

    /**
     * Uses the same 1000 ms delay as the camera toggle. Any exception from the AV context chain is
     * caught and ignored, leaving the microphone state unchanged.
     */
    private void openAudio(final boolean open) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    mQavsdkControl.getAVContext().getAudioCtrl().enableMic(open);
                } catch (Exception e) {
                }
            }
        }, DELAY_TIME);
    }

    /**
     * Running the dismiss animation at startup ends in onAnimationEnd setting the bar to GONE, so
     * the bar starts hidden.
     */
    private void openDisAnim() {
        layoutFunc.startAnimation(functionDisAnim);
    }

    /**
     * Clearing mIsPaused lets later enable-camera completions update the local video again. If the
     * last on/off attempt left a nonzero code, the on-camera failure dialog is shown again.
     */
    @Override
    public void onResume() {
        super.onResume();

        mIsPaused = false;
        mQavsdkControl.onResume();
        
        refreshCameraUI();

        if (0 != mOnOffCameraErrorCode) {
            showDialog(DIALOG_ON_CAMERA_FAILED);
        }
    }

    /**
     * The enable state is read before toggling, so the failure dialog matches the attempted
     * direction: enabled true means a switch-off was tried, giving DIALOG_OFF_CAMERA_FAILED. A
     * zero return means the result comes later through ENABLE_CAMERA_COMPLETE.
     */
    final void openCamear() {
        boolean enableCamera = mQavsdkControl.getIsEnableCamera();
        mOnOffCameraErrorCode = mQavsdkControl.toggleEnableCamera();
        refreshCameraUI();
        if (0 != mOnOffCameraErrorCode) {
            if (enableCamera) {
                showDialog(DIALOG_OFF_CAMERA_FAILED);
            } else {
                showDialog(DIALOG_ON_CAMERA_FAILED);
            }

            // On an immediate failure no completion broadcast is handled, so the in-progress flag
            // is cleared here and the UI refreshed to drop the progress dialog.
            mQavsdkControl.setIsInOnOffCamera(false);
            refreshCameraUI();
        }
    }


    /**
     * Replays a member click for mRecvIdentifier with a second argument of 0 through the endpoint
     * control's listener. If no listener is set, nothing happens.
     */
    final void openOrcloseVideo() {
        MultiVideoMembersControlUI.MultiVideoMembersClickListener listener =   mQavsdkControl.getAVEndpointControl().getMembersOnClickListener();
        if (null != listener) {
            listener.onMembersClick(mRecvIdentifier, 0);
        }
    }



    public boolean isEnableCamera() {
        return mQavsdkControl.getIsEnableCamera();
    }

    /**
     * Recording stops only if it was started and a class id exists. isRecording is reset so a
     * later first frame can start it again. mIsPaused makes completion broadcasts skip local-video
     * updates until onResume.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (recordClassId != 0 && isRecording) {
            stopRecordVideo();
            isRecording = false;
        }
        mIsPaused = true;
        mQavsdkControl.onPause();

        refreshCameraUI();

        if (0 != mOnOffCameraErrorCode) {
            showDialog(DIALOG_OFF_CAMERA_FAILED);
        }
    }

    /**
     * Both receivers are field initialisers, so both are non-null here and both get unregistered.
     * The tip task and the timer are cancelled and dropped, any capture thread is told to stop,
     * and the room is exited before the context is stopped.
     */
    @SuppressWarnings("deprecation")
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.e("memoryLeak", "memoryLeak avactivity onDestroy");
        mQavsdkControl.onDestroy();
        if (mBroadcastReceiver != null) {
            unregisterReceiver(mBroadcastReceiver);
        }

        if (connectionReceiver != null) {
            unregisterReceiver(connectionReceiver);
        }
        if (timer != null) {
            task.cancel();
            timer.cancel();
            task = null;
            timer = null;
        }
        Log.e("memoryLeak", "memoryLeak avactivity onDestroy end");

        Log.d(TAG,"WL_DEBUG onDestroy");

        if (null != inputStreamThread) {
            inputStreamThread.canRun = false;
            inputStreamThread = null;
        }
        mQavsdkControl.exitRoom();
        mQavsdkControl.stopContext();
    }

    /**
     * Dismisses the init progress dialog if it was ever created and is still showing.
     */
    final void locateCameraPreview() {

        if ((null != mDialogInit) && mDialogInit.isShowing()) {
            mDialogInit.dismiss();
        }
    }



    /**
     * Touches that arrive while an animation runs are ignored so slide animations never overlap.
     * Returning false leaves the event unconsumed.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (!isAnimRunning) {
            if (layoutFunc.getVisibility() == View.VISIBLE) {
                layoutFunc.startAnimation(functionDisAnim);
            } else {
                layoutFunc.startAnimation(functionShowAnim);
            }
        }

        return false;
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id. Ids that match no branch do nothing.
        int id = v.getId();

        if (R.id.qav_bottombar_handfree == id) {
            // The handfree flag is turned into an output mode: checked gives 1, unchecked gives 0.
            mQavsdkControl.getAVContext().getAudioCtrl().setAudioOutputMode(mQavsdkControl.getHandfreeChecked() ? 1 : 0);
        } else if (R.id.qav_bottombar_mute == id) {
            mMuteCheckable.toggle();
        } else if (R.id.qav_bottombar_camera == id) { // 开关摄像头
            openCamear();
        } else if (R.id.qav_bottombar_hangup == id) {
            finish();
        } else if (R.id.qav_bottombar_switchcamera == id) { // 切换摄像头
            // 如果摄像头是关着的，那么切换摄像头无效
            if (isEnableCamera()) {
                // The facing is read before toggling, so a failed switch from the front camera
                // means the back camera could not be reached, giving
                // DIALOG_SWITCH_BACK_CAMERA_FAILED.
                boolean isFrontCamera = mQavsdkControl.getIsFrontCamera();
                mSwitchCameraErrorCode = mQavsdkControl.toggleSwitchCamera();
                refreshCameraUI();

                if (0 != mSwitchCameraErrorCode) {
                    if (isFrontCamera) {
                        showDialog(DIALOG_SWITCH_BACK_CAMERA_FAILED);
                    } else {
                        showDialog(DIALOG_SWITCH_FRONT_CAMERA_FAILED);
                    }

                    // After an immediate failure no completion arrives, so the switching flag is
                    // cleared and the UI refreshed to dismiss the progress dialog.
                    mQavsdkControl.setIsInSwitchCamera(false);

                    refreshCameraUI();
                }
            } else {
                //  切换音频路由
                mQavsdkControl.getAVContext().getAudioCtrl().setAudioOutputMode(mQavsdkControl.getHandfreeChecked() ? 1 : 0);
            }
        } else if (id == R.id.qav_show_tips) {  // 显示或关闭具体的质量提示
            // The timer reads showTips on its next tick, so the tip line changes within 2000 ms.
            showTips = !showTips;
            if (showTips) {
                tvShowTips.setText(R.string.tips_close);
            } else {
                tvShowTips.setText(R.string.tips_show);
            }
        } else if (id == R.id.qav_bottombar_enable_ex) {
            // This follows the same pattern as openCamear. The current state picks the failure
            // dialog, a nonzero immediate code clears the in-progress flag, and a zero code waits
            // for ENABLE_EXTERNAL_CAPTURE_COMPLETE.
            boolean isEnable = mQavsdkControl.getIsEnableExternalCapture();
            mEnableExternalCaptureErrorCode = mQavsdkControl.enableExternalCapture(!isEnable);
            refreshCameraUI();

            if (0 != mEnableExternalCaptureErrorCode) {
                if (isEnable) {
                    showDialog(DIALOG_AT_OFF_EXTERNAL_CAPTURE_FAILED);
                } else {
                    showDialog(DIALOG_AT_ON_EXTERNAL_CAPTURE_FAILED);
                }

                mQavsdkControl.setIsOnOffExternalCapture(false);

                refreshCameraUI();
            }
        } else if (id == R.id.qav_bottombar_enable_user_rend) {
            // The local flag flips only when enableUserRender reports success. The button text is
            // then set from the flag, whether or not the call succeeded.
            if (mQavsdkControl.enableUserRender(!isUserRendEnable)) {
                isUserRendEnable = !isUserRendEnable;
            }
            if (isUserRendEnable)
                recordButton.setText(R.string.stop_recording_video);
            else
                recordButton.setText(R.string.start_recording_video);

        }

    }

    @Override
    public void onAnimationStart(Animation animation) {
        // Set at the start of either animation; onTouch and the GL touch listener read it to
        // ignore touches.
        isAnimRunning = true;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        isAnimRunning = false;

        // The animations only move the bar, so its visibility is set here at the end. After a show
        // ends, a dismiss is posted 4000 ms later. After a dismiss ends, the bar becomes GONE.
        if (animation == functionShowAnim) {
            layoutFunc.setVisibility(View.VISIBLE);

            // 4秒钟以后隐藏功能函数
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    layoutFunc.startAnimation(functionDisAnim);
                }
            }, DELAY_ANIM_TIME);
        } else {
            layoutFunc.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    /**
     * showDialog calls this once per id. Progress dialogs are kept in fields so refreshCameraUI
     * can dismiss them later; error dialogs are not kept. Unknown ids return null.
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        switch (id) {
            case DIALOG_AT_ON_CAMERA:
                mDialogAtOnCamera = Util.newProgressDialog(this, R.string.at_on_camera);
                return mDialogAtOnCamera;
            case DIALOG_ON_CAMERA_FAILED:
                return Util.newErrorDialog(this, R.string.on_camera_failed);
            case DIALOG_AT_OFF_CAMERA:
                mDialogAtOffCamera = Util.newProgressDialog(this, R.string.at_off_camera);
                return mDialogAtOffCamera;
            case DIALOG_OFF_CAMERA_FAILED:
                return Util.newErrorDialog(this, R.string.off_camera_failed);
            case DIALOG_AT_SWITCH_FRONT_CAMERA:
                mDialogAtSwitchFrontCamera = Util.newProgressDialog(this, R.string.at_switch_front_camera);
                return mDialogAtSwitchFrontCamera;
            case DIALOG_SWITCH_FRONT_CAMERA_FAILED:
                return Util.newErrorDialog(this, R.string.switch_front_camera_failed);
            case DIALOG_AT_SWITCH_BACK_CAMERA:
                mDialogAtSwitchBackCamera = Util.newProgressDialog(this, R.string.at_switch_back_camera);
                return mDialogAtSwitchBackCamera;
            case DIALOG_SWITCH_BACK_CAMERA_FAILED:
                return Util.newErrorDialog(this, R.string.switch_back_camera_failed);
            case DIALOG_INIT:
                mDialogInit = Util.newProgressDialog(this, R.string.interface_initialization);
                return mDialogInit;
            case DIALOG_AT_ON_EXTERNAL_CAPTURE:
                mDialogAtOnExternalCapture = Util.newProgressDialog(this, R.string.at_on_external_capture);
                return mDialogAtOnExternalCapture;
            case DIALOG_AT_ON_EXTERNAL_CAPTURE_FAILED:
                return Util.newErrorDialog(this, R.string.on_external_capture_failed);
            case DIALOG_AT_OFF_EXTERNAL_CAPTURE:
                mDialogAtOffExternalCapture = Util.newProgressDialog(this, R.string.at_off_external_capture);
                return mDialogAtOffExternalCapture;
            case DIALOG_AT_OFF_EXTERNAL_CAPTURE_FAILED:
                return Util.newErrorDialog(this, R.string.off_external_capture_failed);
            default:
                break;
        }

        return null;
    }

    /**
     * Runs before every display, so an error dialog reused from an earlier failure shows the
     * current code. For example, mOnOffCameraErrorCode 1003 shows the error-code prefix followed
     * by "1003". Each on/off pair shares one error field.
     */
    @Override
    protected void onPrepareDialog(int id, Dialog dialog) {
        switch (id) {
            case DIALOG_ON_CAMERA_FAILED:
            case DIALOG_OFF_CAMERA_FAILED:
                ((AlertDialog) dialog).setMessage(getString(R.string.error_code_prefix)
                        + mOnOffCameraErrorCode);
                break;
            case DIALOG_SWITCH_FRONT_CAMERA_FAILED:
            case DIALOG_SWITCH_BACK_CAMERA_FAILED:
                ((AlertDialog) dialog).setMessage(getString(R.string.error_code_prefix)
                        + mSwitchCameraErrorCode);
                break;
            case DIALOG_AT_ON_EXTERNAL_CAPTURE_FAILED:
            case DIALOG_AT_OFF_EXTERNAL_CAPTURE_FAILED:
                ((AlertDialog) dialog).setMessage(getString(R.string.error_code_prefix)
                        + mEnableExternalCaptureErrorCode);
                break;
            default:
                break;
        }
    }
    /**
     * Chooses the waiting-screen layout from the control's current camera state.
     */
    final void refreshVideoOrVoiceView() {
            handWaitView(isEnableCamera());
    }

    /**
     * Shows one of four layouts depending on whether the camera is enabled and whether more than
     * one member is present. With the camera on and more than one member, the wait layout is
     * hidden. With the camera on and one member or fewer, the waiting text appears in white. With
     * the camera off and more than one member, the status text appears in orange. With the camera
     * off and one member or fewer, the waiting text appears in white.
     */
    private void handWaitView(boolean isEnableCamera) {
        ArrayList memberList = mQavsdkControl.getMemberList();
        Log.v(TAG, "memberList.size---------->" + memberList.size());
        if (isEnableCamera) {
            if (memberList != null && memberList.size()>1) {
                doctorHeader.setVisibility(View.GONE);
                voiceView.setVisibility(View.GONE);
            } else {
                doctorHeader.setEnabled(false);
                doctorHeader.setVisibility(View.VISIBLE);
                doctorHeaderTig.setVisibility(View.GONE);
                // ManagerConstant.IS_PATIENT picks which waiting message is shown; the same choice
                // appears in the camera-off branch.
                if(ManagerConstant.IS_PATIENT) {
                    doctorStatus.setText(getString(R.string.video_wait_status_doctor));
                }else{
                    doctorStatus.setText(getString(R.string.video_wait_status_patient));
                }
                doctorStatus.setTextColor(Color.parseColor("#FFFFFF"));
                voiceView.setVisibility(View.VISIBLE);
            }
        }else{
            doctorHeader.setEnabled(false);
            doctorHeaderTig.setVisibility(View.GONE);
            if (memberList != null && memberList.size()>1) {
                doctorStatus.setText(getString(R.string.video_wait_status_2));
                doctorStatus.setTextColor(Color.parseColor("#fc9b45"));
                doctorHeader.setVisibility(View.VISIBLE);
                voiceView.setVisibility(View.VISIBLE);
            } else {
                if(ManagerConstant.IS_PATIENT) {
                    doctorStatus.setText(getString(R.string.video_wait_status_doctor));
                }else{
                    doctorStatus.setText(getString(R.string.video_wait_status_patient));
                }
                doctorStatus.setTextColor(Color.parseColor("#FFFFFF"));
                doctorHeader.setVisibility(View.VISIBLE);
                voiceView.setVisibility(View.VISIBLE);
            }
        }

    }

    final void refreshCameraUI() {

        // All state comes from the control, so this can run at any time to bring the buttons and
        // progress dialogs in line with it.
        boolean isEnableCamera = mQavsdkControl.getIsEnableCamera();
        boolean isFrontCamera = mQavsdkControl.getIsFrontCamera();
        boolean isInOnOffCamera = mQavsdkControl.getIsInOnOffCamera();
        boolean isInSwitchCamera = mQavsdkControl.getIsInSwitchCamera();
        final Button enableExternalBtn = (Button) findViewById(R.id.qav_bottombar_enable_ex);
        boolean isEnableExCapture = mQavsdkControl.getIsEnableExternalCapture();
        boolean isOnOffExCapture = mQavsdkControl.getIsInOnOffExternalCapture();

        if(isEnableExCapture) {
            enableExternalBtn.setSelected(true);
            enableExternalBtn.setText(R.string.video_close_external_acc_txt);
        }else {
            enableExternalBtn.setSelected(false);
            enableExternalBtn.setText(R.string.video_open_external_acc_txt);
        }
        if (isEnableCamera) {
            setCameraMode(true);
        }else {
            setCameraMode(false);
        }


        // While a toggle is pending, the current state shows the direction. Enabled means it is
        // turning off, so the off dialog shows. Disabled means it is turning on, so the on dialog
        // shows. When nothing is pending, both dialogs are hidden.
        if (isInOnOffCamera) {
            if (isEnableCamera) { //改成关闭摄像头 的过程
                Util.switchWaitingDialog(this, mDialogAtOffCamera, DIALOG_AT_OFF_CAMERA, true);
                Util.switchWaitingDialog(this, mDialogAtOnCamera, DIALOG_AT_ON_CAMERA, false);

            } else { //开启摄像头 过程中
                Util.switchWaitingDialog(this, mDialogAtOffCamera, DIALOG_AT_OFF_CAMERA, false);
                Util.switchWaitingDialog(this, mDialogAtOnCamera, DIALOG_AT_ON_CAMERA, true);

            }
        } else {
            Util.switchWaitingDialog(this, mDialogAtOffCamera, DIALOG_AT_OFF_CAMERA, false);
            Util.switchWaitingDialog(this, mDialogAtOnCamera, DIALOG_AT_ON_CAMERA, false);
        }

        // While a switch is pending, front facing means the switch is going to the back camera, so
        // the back-switch dialog shows and the front one is hidden, and the reverse for back
        // facing.
        if (isInSwitchCamera) {
            if (isFrontCamera) {
                Util.switchWaitingDialog(this, mDialogAtSwitchBackCamera,
                        DIALOG_AT_SWITCH_BACK_CAMERA, true);
                Util.switchWaitingDialog(this, mDialogAtSwitchFrontCamera,
                        DIALOG_AT_SWITCH_FRONT_CAMERA, false);
            } else {
                Util.switchWaitingDialog(this, mDialogAtSwitchBackCamera,
                        DIALOG_AT_SWITCH_BACK_CAMERA, false);
                Util.switchWaitingDialog(this, mDialogAtSwitchFrontCamera,
                        DIALOG_AT_SWITCH_FRONT_CAMERA, true);

            }
        } else {
            Util.switchWaitingDialog(this, mDialogAtSwitchBackCamera,
                    DIALOG_AT_SWITCH_BACK_CAMERA, false);
            Util.switchWaitingDialog(this, mDialogAtSwitchFrontCamera,
                    DIALOG_AT_SWITCH_FRONT_CAMERA, false);
        }

        // This uses the same rule as the camera toggle. A pending change while capture is enabled
        // shows the off dialog, a pending change while disabled shows the on dialog, and otherwise
        // both are hidden.
        if (isOnOffExCapture) {
            if (isEnableExCapture) {
                Util.switchWaitingDialog(this, mDialogAtOffExternalCapture, DIALOG_AT_OFF_EXTERNAL_CAPTURE, true);
                Util.switchWaitingDialog(this, mDialogAtOnExternalCapture, DIALOG_AT_ON_EXTERNAL_CAPTURE, false);
            } else {
                Util.switchWaitingDialog(this, mDialogAtOffExternalCapture, DIALOG_AT_OFF_EXTERNAL_CAPTURE, false);
                Util.switchWaitingDialog(this, mDialogAtOnExternalCapture, DIALOG_AT_ON_EXTERNAL_CAPTURE, true);
            }
        } else {
            Util.switchWaitingDialog(this, mDialogAtOffExternalCapture, DIALOG_AT_OFF_EXTERNAL_CAPTURE, false);
            Util.switchWaitingDialog(this, mDialogAtOnExternalCapture, DIALOG_AT_ON_EXTERNAL_CAPTURE, false);
        }

        // 刷新视频或者音频的wait界面
        refreshVideoOrVoiceView();

    }

    /**
     * setCompoundDrawables draws with the drawable's own bounds, so each drawable is first sized
     * to its minimum width and height. When the camera is off, the switch button is redrawn by
     * updateHandfreeButton as an audio-output toggle.
     */
    private void setCameraMode(boolean isEnableCamera) {
        final Button cameraCtrlBtn = (Button) findViewById(R.id.qav_bottombar_camera);
        final Button switchBtn = (Button) findViewById(R.id.qav_bottombar_switchcamera);
        if (isEnableCamera) {
            Drawable watingDrawable = getResources().getDrawable(R.drawable.ico_qav_video_2);
            watingDrawable.setBounds(0, 0, watingDrawable.getMinimumWidth(), watingDrawable.getMinimumHeight());
            cameraCtrlBtn.setCompoundDrawables(null, watingDrawable, null, null);
            cameraCtrlBtn.setText(R.string.audio_close_camera_acc_txt);

            Drawable switchDrawable = getResources().getDrawable(R.drawable.ico_qav_change_camer);
            switchDrawable.setBounds(0, 0, switchDrawable.getMinimumWidth(), switchDrawable.getMinimumHeight());
            switchBtn.setCompoundDrawables(null, switchDrawable, null, null);
            switchBtn.setText(R.string.video_change_header);
        } else {
            Drawable watingDrawable = getResources().getDrawable(R.drawable.ico_qav_video_1);
            watingDrawable.setBounds(0, 0, watingDrawable.getMinimumWidth(), watingDrawable.getMinimumHeight());
            cameraCtrlBtn.setCompoundDrawables(null, watingDrawable, null, null);
            cameraCtrlBtn.setText(R.string.audio_open_camera_acc_txt);

            updateHandfreeButton();
        }
    }
    /**
     * 扬声器和手持按键UI切换
     */
    final void updateHandfreeButton() {
        // switchBtn and dutyModeButton refer to the same view id. While the camera is on, the
        // button shows the change-camera icon. Otherwise the handfree flag picks the icon and the
        // label offering the other output: checked gives voice_2 and the switch-to-headset text.
        final Button switchBtn = (Button) findViewById(R.id.qav_bottombar_switchcamera);
        if (isEnableCamera()) {
            Drawable switchDrawable = getResources().getDrawable(R.drawable.ico_qav_change_camer);
            switchDrawable.setBounds(0, 0, switchDrawable.getMinimumWidth(), switchDrawable.getMinimumHeight());
            switchBtn.setCompoundDrawables(null, switchDrawable, null, null);
            switchBtn.setText(R.string.video_change_header);
        } else {
            if (mQavsdkControl.getHandfreeChecked()) {
                Drawable voiceDrawable = getResources().getDrawable(R.drawable.ico_qav_voice_2);
                voiceDrawable.setBounds(0, 0,  voiceDrawable.getMinimumWidth(), voiceDrawable.getMinimumHeight());
                dutyModeButton.setCompoundDrawables(null, voiceDrawable, null, null);
                dutyModeButton.setText(R.string.audio_switch_to_headset_mode_acc_txt);
            } else {
                Drawable voiceDrawable = getResources().getDrawable(R.drawable.ico_qav_voice_1);
                voiceDrawable.setBounds(0, 0,  voiceDrawable.getMinimumWidth(), voiceDrawable.getMinimumHeight());
                dutyModeButton.setCompoundDrawables(null, voiceDrawable, null, null);
                dutyModeButton.setText(R.string.audio_switch_to_speaker_mode_acc_txt);
            }
        }
    }

}
