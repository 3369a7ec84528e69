// Stand-in for the Tencent IM SDK (not served in this form): a member of a group.
package com.tencent;

public class TIMGroupMemberInfo {
    private String user;
    private TIMGroupMemberRoleType roleType;

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public void setRoleType(TIMGroupMemberRoleType roleType) {
        this.roleType = roleType;
    }
}
