/*
 * Holds the result codes that ActionManager's videoHandler switches on for login and room entry.
 */
package com.tencent.manager;

public class QavStatus {

		//登录成功
		public static final int QAV_FLAG_LOGIN_SUCCESS = 101;
		
		//登录失败
		public static final int QAV_FLAG_LOGIN_FAIL = 100;
		
		//进房失败
		public static final int QAV_FLAG_ENTER_ROOM_FAIL = 102;
		
		//进房成功
		public static final int QAV_FLAG_ENTER_ROOM_SUCCESS = 103;
}
