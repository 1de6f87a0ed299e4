/*
 * Holds one comment's id, text, creation time and writer, as returned by the comment list call;
 * only the text, the time and the writer have getters.
 */
package com.miriria.base_self_innovate.model;

import com.miriria.base_self_innovate.model.vo.UserVo;

/**
 * A comment on a circle post with its writer.
 */
public class CircleCommentsVo {
    public long id;
    public String content;
    public long createTime;
    public UserVo userVo;

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public UserVo getUserVo() {
        return userVo;
    }
}
