/*
 * Callbacks for FeedPresenter.submit: a plain success or a failure message.
 */
package e.app.core.mvp.feedback;

public interface FeedView {
    void onFeedbackSuccess();

    void onFeedbackError(String msg);
}
