/*
 * Receives one page from CircleListPresenter; e is null when no answer arrived, and otherwise it
 * holds the backend's code and message.
 */
package com.app.base.presenter.circlelist;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.model.CircleListRespone;
import java.util.List;

public interface CircleListView {
    void onCircleListSuccess(List<CircleListRespone> list);

    void onCircleListFailed(NetWordResult e, String message);
}
