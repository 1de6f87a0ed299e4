/*
 * Lifecycle of one match load: onBegin, then onUsersLoaded or onError, then onFinish.
 */
package com.base.core.mvp.match;

import com.miriria.base_self_innovate.model.vo.UserVo;
import java.util.List;

public interface MatchView {
    void onUsersLoaded(List<UserVo> userList);

    void onBegin();

    void onFinish();

    void onError(String msg);
}
