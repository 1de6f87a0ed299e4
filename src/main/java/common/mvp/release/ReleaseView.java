/*
 * Receives the outcome of a ReleasePresenter publish request.
 */
package common.mvp.release;

import com.miriria.base_self_innovate.base_network.NetWordResult;

public interface ReleaseView {
    void onReleaseSuccess();

    void onReleaseError(NetWordResult result, String message);
}
