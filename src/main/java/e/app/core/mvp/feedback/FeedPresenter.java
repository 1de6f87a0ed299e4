/*
 * Posts contact, content and the current user's id to the feedback endpoint, and forwards success
 * or the failure message to a FeedView.
 */
package e.app.core.mvp.feedback;

import com.miriria.base_self_innovate.base_network.ApiClient;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import common.util.UserManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends the user's feedback.
 */
public class FeedPresenter {
    public FeedView view;

    public FeedPresenter(FeedView view) {
        this.view = view;
    }

    /**
     * No checks are made here: empty fields are refused before this call, and content of one space
     * still goes out and is refused by the backend.
     */
    public void submit(String contact, String content) {
        Map<String, String> params = new HashMap<>();
        params.put("contact", contact);
        params.put("content", content);
        params.put("userId", UserManager.getInstance().getUserVo().getUserId() + "");
        ApiClient.post("/api/feedback", params, new ApiClient.Callback() {
            @Override
            public void onSuccess(NetWordResult result) {
                view.onFeedbackSuccess();
            }

            @Override
            public void onFailure(NetWordResult result, String message) {
                view.onFeedbackError(message);
            }
        });
    }
}
