/*
 * Starts a video call session. setData stores the user, doctor and room values and writes the SDK
 * app id and account type into the static ManagerConstant fields, which every later instance also
 * reads. startVideoAction then configures TLSConfiguration and asks the application's QAV control
 * to log in, so the application context must implement QavControlListener. Login and room results
 * come back as QavStatus codes on videoHandler. After a login success it enters the room, and once
 * the room is entered it opens AvActivity with the stored values. Calls must run in this order:
 * setData, then optionally setRecordClassId, then startVideoAction.
 */
package com.tencent.manager;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.tencent.avsdk.R;
import com.tencent.avsdk.activity.AvActivity;
import com.tencent.avsdk.listener.QavControlListener;
import com.tencent.qcloud.sdk.ManagerConstant;
import com.tencent.tls.TLSConfiguration;
import com.tencent.widget.DialogHelper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;

import org.json.JSONObject;

/**
 * 视频会话
 */
public class ActionManager {

	private static final String TAG = "ActionManager";
	String userId;
	String userName;
	String doctorId;
	String doctorName;
	/**
	 * Sent to AvActivity as the recordClassId extra; it stays 0 unless setRecordClassId is called.
	 */
	int recordClassId;
	int roomId;
	Dialog loadDialog;

	/**
	 * Set only after a login request is made, and cleared by every videoHandler branch except
	 * login success, so a second startVideoAction on this instance does nothing until the attempt
	 * ends.
	 */
	boolean isRunning = false;
	Context context;
	String userSign;

	// 私有化构造方法
	private ActionManager(Context context) {
		this.context = context;
	}

	// 获取实例
	public static ActionManager getInstance(Context context) {
		// Each call builds a new object, so isRunning and the stored values are never shared
		// between calls; only the ManagerConstant values are.
		return new ActionManager(context);
	}

	/**
	 * 设置数据
	 * 
	 * @param object
	 *            包含用户对象
	 * @return ActionManager实例
	 */
	public ActionManager setData(JSONObject object) {
		// 获取跳转参数
		this.userId = object.optString("v1");
		this.userName = object.optString("v2");
		this.doctorId = object.optString("v3");
		this.doctorName = object.optString("v4");
		this.roomId = object.optInt("v5");
		this.userSign = object.optString("v6");

		// Integer.valueOf throws NumberFormatException when v7 or v8 is absent or not a whole
		// number, before anything else in the flow runs.
		ManagerConstant.SDK_APPID = Integer.valueOf(object.optString("v7"));
		ManagerConstant.ACCOUNT_TYPE = Integer.valueOf(object.optString("v8"));

		return this;

	}

	public ActionManager setData(String userId, String userName, String doctorId, String doctorName, int roomId, String userSign, String sdkId,
			String accountType) {
		this.userId = userId;
		this.userName = userName;
		this.doctorId = doctorId;
		this.doctorName = doctorName;
		this.roomId = roomId;
		this.userSign = userSign;

		ManagerConstant.SDK_APPID = Integer.valueOf(sdkId);
		ManagerConstant.ACCOUNT_TYPE = Integer.valueOf(accountType);

		return this;
	}

	/**
	 * 设置病历id
	 * 
	 * @param recordClassId
	 */
	public ActionManager setRecordClassId(int recordClassId) {
		this.recordClassId = recordClassId;
		return this;
	}

	// 发起视频会话
	public synchronized void startVideoAction() {

		// The SDK values are static, so an earlier setData on another instance can satisfy them;
		// userId stays null only if no setData ran on this instance.
		if (paramSetError()) {
			throw new IllegalArgumentException("sdk appId or appType not set exception !");
		}

		if (isRunning) {
			return;
		}
		// The loading dialog is shown before the signature check. Without a signature it is
		// dismissed at once; otherwise videoHandler dismisses it.
		loadDialog = DialogHelper.loadingDialog(context, R.string.video_dialog_loading);
		loadDialog.show();
		if (userSign == null || "".equals(userSign)) {
			loadDialog.dismiss();
			return;
		}
		// 登录并进入房间
		doLoginAndEnterRoom(userSign);
		// Reached only when a signature was present; the empty-signature path returns earlier and
		// leaves isRunning false, so the caller can try again.
		isRunning = true;
	}

	/**
	 * sdk参数是否未设置
	 * 
	 * @return true表示未设置，false表示已设置
	 */
	private boolean paramSetError() {
		return ManagerConstant.SDK_APPID == 0 || ManagerConstant.ACCOUNT_TYPE == 0 || this.userId == null;
	}

	private void login(String identifier, String userSig) {
		// The login outcome arrives later on videoHandler; a non-zero return here is only logged.
		int loginRet = ((QavControlListener) this.context.getApplicationContext()).getQavsdkControl().startContext(identifier, userSig, videoHandler);
		if (loginRet != 0)
			Log.v(TAG, "login=error");
	}

	private void doLoginAndEnterRoom(String sig) {
		// 启动登陆任务 创建QAV上下文,参数分别为sdk_appid,usetId,sig
		TLSConfiguration.setSdkAppid(ManagerConstant.SDK_APPID);
		TLSConfiguration.setAccountType(ManagerConstant.ACCOUNT_TYPE);
		TLSConfiguration.setAppVersion("1.0");
		TLSConfiguration.setTimeout(8000);
		login(this.userId, sig);

	}

	private String getHttpResult(String id) {

		String result = "";

		BufferedReader in = null;
		try {
			// 设置http服务器地址
			String url = "http://api.example/api/TLS/103?data={\"Userid\":\"" + id + "\"}";
			URL realUrl = new URL(url);
			// 打开和URL之间的连接
			URLConnection connection = realUrl.openConnection();
			// 设置通用的请求属性
			connection.setRequestProperty("accept", "*/*");
			connection.setRequestProperty("connection", "close");
			connection.setRequestProperty("user-agent", "Mozilla/4.0 (compatible; MSIE 6.0; Windows NT 5.1;SV1)");
			// 建立实际的连接
			connection.connect();
			// 定义 BufferedReader输入流来读取URL的响应
			in = new BufferedReader(new InputStreamReader(connection.getInputStream()));
			String line = "";
			while ((line = in.readLine()) != null) {
				result += line;
			}
		} catch (Exception e) {
			Log.v("HttpClient", "e");
		}
		// 使用finally块来关闭输入流
		finally {
			try {
				if (in != null) {
					in.close();
				}
			} catch (Exception e2) {
				Log.v("HttpClient", "e2");
			}
		}
		Log.v("HttpClient", "doInBackground=" + result);
		return result;

	}

	/**
	 * A Handler built without a Looper binds to the thread that creates this instance, so that
	 * thread must have one, and the dialog and Toast calls run on it.
	 */
	Handler videoHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (msg != null) {
				int what = msg.what;
				Log.v(TAG, "" + what);
				switch (what) {
				case QavStatus.QAV_FLAG_LOGIN_SUCCESS:

					((QavControlListener) ActionManager.this.context.getApplicationContext()).getQavsdkControl().enterRoom(roomId, "", videoHandler);
					break;
				// Falls through on purpose, so login failure and enter-room failure share the
				// dismiss, the reset and the toast.
				case QavStatus.QAV_FLAG_LOGIN_FAIL:

				case QavStatus.QAV_FLAG_ENTER_ROOM_FAIL:
					if (loadDialog != null) {
						loadDialog.dismiss();
					}
					isRunning = false;
					Toast.makeText(context, R.string.qav_login_fail, Toast.LENGTH_SHORT).show();

					break;
				case QavStatus.QAV_FLAG_ENTER_ROOM_SUCCESS:
					if (loadDialog != null) {
						loadDialog.dismiss();
					}
					isRunning = false;
					// FLAG_ACTIVITY_NEW_TASK lets the start work when context is not an Activity.
					context.startActivity(new Intent(context, AvActivity.class).putExtra("relationId", roomId).putExtra("selfIdentifier", userId)
							.putExtra("identifier", doctorId).putExtra("selfName", userName).putExtra("otherName", doctorName).putExtra("recordClassId", recordClassId)
							.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
					break;

				// Any other code ends the attempt without a toast: the dialog is dismissed and
				// isRunning cleared.
				default:
					if (loadDialog != null) {
						loadDialog.dismiss();
					}
					isRunning = false;
					break;
				}
			}
		}
	};

}
