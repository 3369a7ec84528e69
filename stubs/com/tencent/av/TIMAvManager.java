// Stand-in for the Tencent IM SDK's video recording (TIMAvManager), a media server that records rooms.
package com.tencent.av;

import android.os.Handler;
import android.os.Looper;

import com.tencent.TIMCallBack;
import com.tencent.TIMValueCallBack;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Records one room at a time per room id; answers through the callbacks on the main thread.
 */
public class TIMAvManager {
    private static final TIMAvManager instance = new TIMAvManager();
    private final Map<Integer, RecordParam> recordings = new HashMap<Integer, RecordParam>();

    public static TIMAvManager getInstance() {
        return instance;
    }

    public enum SDKType {
        Normal
    }

    public class RoomInfo {
        int roomId;
        int relationId;

        public void setRoomId(int roomId) {
            this.roomId = roomId;
        }

        public void setRelationId(int relationId) {
            this.relationId = relationId;
        }
    }

    public class RecordParam {
        String filename;
        boolean screenShot;
        boolean waterMark;
        int classId;
        SDKType sdkType;

        public void setFilename(String filename) {
            this.filename = filename;
        }

        public void setSreenShot(boolean screenShot) {
            this.screenShot = screenShot;
        }

        public void setWaterMark(boolean waterMark) {
            this.waterMark = waterMark;
        }

        public void setClassId(int classId) {
            this.classId = classId;
        }

        public void setSdkType(SDKType sdkType) {
            this.sdkType = sdkType;
        }
    }

    /** Starts recording the room; an error when it is recorded already. */
    public void requestMultiVideoRecorderStart(RoomInfo room, RecordParam param, final TIMCallBack callBack) {
        final boolean busy = recordings.containsKey(room.roomId);
        if (!busy) {
            recordings.put(room.roomId, param);
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (busy) {
                    callBack.onError(1, "room is recorded already");
                } else {
                    callBack.onSuccess();
                }
            }
        });
    }

    /** Stops recording the room and gives the recorded file's name; an error when none runs. */
    public void requestMultiVideoRecorderStop(RoomInfo room, final TIMValueCallBack<List<String>> callBack) {
        final RecordParam param = recordings.remove(room.roomId);
        post(new Runnable() {
            @Override
            public void run() {
                if (param == null) {
                    callBack.onError(1, "room is not recorded");
                } else {
                    callBack.onSuccess(Collections.singletonList(param.filename + ".mp4"));
                }
            }
        });
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
