/*
 * Holds one entry of the circle list and circle info replies: the poster as a UserVo, the post as
 * a CircleVo and its images as CircleResourceVo entries. The getters return the stored objects
 * themselves.
 */
package com.miriria.base_self_innovate.model;

import com.miriria.base_self_innovate.model.vo.CircleVo;
import com.miriria.base_self_innovate.model.vo.UserVo;

import java.util.List;

/**
 * A circle post with its poster and attached images.
 */
public class CircleListRespone {
    public UserVo userVo;
    public CircleVo circleVo;
    public List<CircleResourceVo> circleResourceVos;

    public UserVo getUserVo() {
        return userVo;
    }

    public CircleVo getCircleVo() {
        return circleVo;
    }

    public List<CircleResourceVo> getCircleResourceVos() {
        return circleResourceVos;
    }
}
