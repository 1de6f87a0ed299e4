/*
 * Posts the edit form to the user edit endpoint; the caller builds the whole parameter map,
 * including name, face and birth. On success, the data field is parsed into a UserVo and stored in
 * UserManager before the view is told. On failure, only the message reaches the view.
 */
package e.app.core.mvp.editinfo;

import com.miriria.base_self_innovate.base_network.ApiClient;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.model.vo.UserVo;
import common.util.JsonUtil;
import common.util.UserManager;

import java.util.Map;

/**
 * Saves the user's name, face and birth; on success the backend's copy of the user becomes the
 * current user.
 */
public class EditInfoPresenter {
    public EditInfoView view;

    public EditInfoPresenter(EditInfoView view) {
        this.view = view;
    }

    public void submit(Map<String, String> params) {
        ApiClient.post("/api/user/edit", params, new ApiClient.Callback() {
            @Override
            public void onSuccess(NetWordResult result) {
                // The user is replaced before onSubmitSuccess, so whatever the view reads next
                // already holds the saved values.
                UserManager.getInstance().setUserVo(JsonUtil.fromJson(result.getData(), UserVo.class));
                view.onSubmitSuccess(result);
            }

            @Override
            public void onFailure(NetWordResult result, String message) {
                view.onSubmitError(message);
            }
        });
    }
}
