/*
 * Receives the outcome of loadCircleInfo; e is null when the request failed before any answer came
 * back.
 */
package com.app.base.presenter.circleinfo;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.model.CircleListRespone;

public interface CircleInfoView {
    void onCircleLoaded(CircleListRespone circle);

    void onCircleInfoFailed(NetWordResult e, String message);
}
