package com.norretia.dayima.ui.user;

import com.norretia.dayima.base.ResultEntity;

/**
 * The account as the service returns it; gid is the id of the account's level.
 */
public class UserInfoEntity extends ResultEntity {
    private String uid;
    private String gid;
    private String username;
    private String name;
    private String userpic;

    public String getUid() {
        return uid;
    }

    public String getGid() {
        return gid;
    }

    public String getUsername() {
        return username;
    }

    public String getName() {
        return name;
    }

    public String getUserpic() {
        return userpic;
    }
}
