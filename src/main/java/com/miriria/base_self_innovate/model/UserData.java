/*
 * Groups two backend value objects, the user profile and the feature switches, so that one object
 * carries both; the getters only return the public fields.
 */
package com.miriria.base_self_innovate.model;

import com.miriria.base_self_innovate.model.vo.SwitchVo;
import com.miriria.base_self_innovate.model.vo.UserVo;

/**
 * The signed-in user together with the switches that apply to them.
 */
public class UserData {
    public UserVo userVo;
    public SwitchVo switchVo;

    public UserVo getUserVo() {
        return userVo;
    }

    public SwitchVo getSwitchVo() {
        return switchVo;
    }
}
