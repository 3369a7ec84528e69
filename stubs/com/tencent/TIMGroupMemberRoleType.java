// Stand-in for the Tencent IM SDK (not served in this form): the roles in a group.
package com.tencent;

public enum TIMGroupMemberRoleType {
    Normal
}
