// Stand-in for the Tencent IM SDK (not served in this form): a group as the group manager keeps it.
package com.tencent;

import java.util.ArrayList;
import java.util.List;

public class TIMGroupDetailInfo {
    private final String groupType;
    final List<TIMGroupMemberInfo> members = new ArrayList<>();

    TIMGroupDetailInfo(String groupType) {
        this.groupType = groupType;
    }

    public String getGroupType() {
        return groupType;
    }
}
