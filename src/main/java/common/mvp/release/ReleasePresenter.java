/*
 * Sends a new circle post to the backend and reports the outcome to a ReleaseView. publish builds
 * string form parameters, adds the current user's id taken from UserManager, and posts them to the
 * publish endpoint. ApiClient's success callback calls onReleaseSuccess, and its failure callback
 * hands the result and message to onReleaseError.
 */
package common.mvp.release;

import com.miriria.base_self_innovate.base_network.ApiClient;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import common.util.UserManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Publishes a circle; resources is the JSON list of its images.
 */
public class ReleasePresenter {
    public ReleaseView view;

    public ReleasePresenter(ReleaseView view) {
        this.view = view;
    }

    public void publish(String content, byte type, String resources) {
        Map<String, String> params = new HashMap<>();
        params.put("content", content);
        params.put("type", type + "");
        params.put("resources", resources);
        // The id comes from the singleton, which builds the user from the prefs on its first call.
        params.put("userId", UserManager.getInstance().getUserVo().getUserId() + "");
        ApiClient.post("/api/circle/publish", params, new ApiClient.Callback() {
            @Override
            public void onSuccess(NetWordResult result) {
                view.onReleaseSuccess();
            }

            @Override
            public void onFailure(NetWordResult result, String message) {
                view.onReleaseError(result, message);
            }
        });
    }
}
