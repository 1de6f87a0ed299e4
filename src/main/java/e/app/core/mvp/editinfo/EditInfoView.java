/*
 * Callbacks for EditInfoPresenter.submit; success gets the whole result, failure only text.
 */
package e.app.core.mvp.editinfo;

import com.miriria.base_self_innovate.base_network.NetWordResult;

public interface EditInfoView {
    void onSubmitSuccess(NetWordResult result);

    void onSubmitError(String error);
}
