/*
 * Keeps one process-wide UserData for the current user, created lazily by getInstance. The nick
 * defaults to a fixed prefix plus the id, so user 1 shows as 用户1. Presenters read the current
 * UserVo through getUserVo, and setUserVo replaces it, for example after an edit is saved.
 */
package common.util;

import app.util.UserPrefs;

import com.miriria.base_self_innovate.model.UserData;
import com.miriria.base_self_innovate.model.vo.SwitchVo;
import com.miriria.base_self_innovate.model.vo.UserVo;

/**
 * Holds the signed-in user. It starts from the id and face kept in the prefs; the VIP entrance is
 * off and no VIP is bought, since purchases are not part of this build.
 */
public class UserManager {
    public static UserManager instance;
    public UserData userData;

    /**
     * synchronized so that two first calls made at once still build only one instance.
     */
    public static synchronized UserManager getInstance() {
        if (instance == null) {
            instance = new UserManager();
            UserData data = new UserData();
            data.userVo = new UserVo();
            data.userVo.userId = UserPrefs.getUserId();
            data.userVo.nick = "用户" + data.userVo.userId;
            data.userVo.face = UserPrefs.getUserHead();
            data.switchVo = new SwitchVo();
            instance.userData = data;
        }
        return instance;
    }

    public static UserData getUserData() {
        return getInstance().userData;
    }

    public UserVo getUserVo() {
        return userData.userVo;
    }

    public void setUserVo(UserVo userVo) {
        userData.userVo = userVo;
    }
}
