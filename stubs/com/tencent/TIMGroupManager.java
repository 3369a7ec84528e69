// Stand-in for the Tencent IM SDK (not served in this form): the groups and their members, kept in
// memory.
package com.tencent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TIMGroupManager {
    private static final TIMGroupManager instance = new TIMGroupManager();
    private final Map<String, TIMGroupDetailInfo> groups = new HashMap<>();
    private GroupListener listener;

    /** Told when a group is made or its members change. */
    public interface GroupListener {
        void onGroupUpdate(String groupId);
    }

    /** What a new group is made of. */
    public class CreateGroupParam {
        String groupType;
        String groupName;
        String groupId;
        TIMGroupAddOpt addOption;
        String introduction;
        List<TIMGroupMemberInfo> members = new ArrayList<>();

        public void setGroupType(String groupType) {
            this.groupType = groupType;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public void setAddOption(TIMGroupAddOpt addOption) {
            this.addOption = addOption;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public void setMembers(List<TIMGroupMemberInfo> members) {
            this.members = members;
        }
    }

    public static TIMGroupManager getInstance() {
        return instance;
    }

    public void setGroupListener(GroupListener listener) {
        this.listener = listener;
    }

    /** Makes the group with the given members; an id already taken is an error. */
    public void createGroup(CreateGroupParam param, TIMValueCallBack<String> callBack) {
        synchronized (this) {
            if (groups.containsKey(param.groupId)) {
                callBack.onError(3, "group " + param.groupId + " already exists");
                return;
            }
            TIMGroupDetailInfo group = new TIMGroupDetailInfo(param.groupType);
            group.members.addAll(param.members);
            groups.put(param.groupId, group);
        }
        callBack.onSuccess(param.groupId);
        notifyUpdate(param.groupId);
    }

    /** The groups of the ids; an unknown id is an error. */
    public synchronized void getGroupPublicInfo(List<String> groupIds, TIMValueCallBack<List<TIMGroupDetailInfo>> callBack) {
        List<TIMGroupDetailInfo> result = new ArrayList<>();
        for (String id : groupIds) {
            if (!groups.containsKey(id)) {
                callBack.onError(2, "no group " + id);
                return;
            }
            result.add(groups.get(id));
        }
        callBack.onSuccess(result);
    }

    /** The members of a group; an unknown group is an error. */
    public synchronized void getGroupMembers(String groupId, TIMValueCallBack<List<TIMGroupMemberInfo>> callBack) {
        TIMGroupDetailInfo group = groups.get(groupId);
        if (group == null) {
            callBack.onError(2, "no group " + groupId);
            return;
        }
        callBack.onSuccess(new ArrayList<>(group.members));
    }

    /** Adds the logged-in user to the group. */
    public void applyJoinGroup(String groupId, String reason, TIMCallBack callBack) {
        synchronized (this) {
            TIMGroupDetailInfo group = groups.get(groupId);
            if (group == null) {
                callBack.onError(2, "no group " + groupId);
                return;
            }
            TIMGroupMemberInfo member = new TIMGroupMemberInfo();
            member.setUser(TIMManager.getInstance().getLoginUser());
            member.setRoleType(TIMGroupMemberRoleType.Normal);
            group.members.add(member);
        }
        callBack.onSuccess();
        notifyUpdate(groupId);
    }

    private void notifyUpdate(String groupId) {
        if (listener != null) {
            listener.onGroupUpdate(groupId);
        }
    }
}
