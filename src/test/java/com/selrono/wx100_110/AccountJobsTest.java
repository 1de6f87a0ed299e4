/*
 * Robolectric tests of the Mine tab, the edit-info screen and the feedback screen, each run
 * against AppTest's stub backend and its toast and wait helpers. openMine signs in as user 1 and
 * switches HomeActivity to the Mine tab. pickFace answers the head tap's image picker with a
 * chosen uri. The edit tests check the face upload, the saved fields on the server, the copy in
 * UserManager, and what Mine shows afterwards. The feedback tests cover the screen's own blank
 * checks and the backend's refusal.
 */
package com.selrono.wx100_110;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.daohuafei.tch.R;
import com.selrono.wx100_110.activity.EditInfoActivity;
import com.selrono.wx100_110.activity.FeedActivity;
import com.selrono.wx100_110.activity.HomeActivity;
import com.selrono.wx100_110.activity.SettingActivity;
import com.selrono.wx100_110.fragment.MineFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;

import app.util.UserPrefs;
import common.util.UserManager;
import testing.AppTest;

/** Mine, edit info and feedback. */
public class AccountJobsTest extends AppTest {

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** The first view under root showing exactly this text. */
    static View withText(View root, String text) {
        // Returns the root itself when it is a text view with an exact match, so callers need not
        // strip surrounding spaces themselves.
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            return root;
        }
        // Children are searched in order, and the first match found anywhere below wins over later
        // siblings.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    HomeActivity openMine() {
        // User 1's default nick is expected as 用户1 in the checks that follow.
        UserPrefs.setUserId(1L);
        HomeActivity home = launch(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        // The Mine tab has to be selected before its views can be found through home.
        click(home.findViewById(R.id.tab_mine));
        return home;
    }

    /** With storage permission, a tap on the head starts a pick, answered with the uri. */
    static void pickFace(EditInfoActivity edit, Uri uri) {
        // Both storage permissions are granted so the tap opens the picker straight away instead
        // of asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(edit.findViewById(R.id.img_head));
        // The picker is started for a result; its intent is reused to send the answer back.
        ShadowActivity.IntentForResult pick = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // The result carries the uri as its data, the way a picker returns a chosen image.
        shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));
    }

    @Test
    public void mineShowsUserAndOpensSettingAndEdit() throws Exception {
        // The stub server serves this file's bytes at /files/face.png.
        server.files.put("face.png", Files.readAllBytes(Paths.get("src/main/res/mipmap/icon_heart.png")));
        UserPrefs.setUserHead(server.baseUrl() + "/files/face.png");
        HomeActivity home = openMine();
        // Index 4 of HomeActivity's fragments holds the Mine fragment.
        MineFragment mine = (MineFragment) home.fragments[4];
        assertEquals("用户1", mine.userName.getText().toString());
        // The face is fetched over HTTP, so the image view is waited on until its drawable is set.
        waitFor(() -> mine.userIcon.getDrawable() != null);
        // The VIP row stays hidden, and the VIP status text shows the not-opened label.
        assertEquals(View.GONE, home.findViewById(R.id.rl_vip).getVisibility());
        assertEquals("未开通", text(home, R.id.vip_tv));
        click(home.findViewById(R.id.img_setting));
        // next returns the activity that home has just started, so each tap is checked in turn.
        assertTrue(next(home) instanceof SettingActivity);
        click(home.findViewById(R.id.tv_edit));
        assertTrue(next(home) instanceof EditInfoActivity);
    }

    @Test
    public void editInfoUploadsFaceSavesAndMineShowsIt() throws Exception {
        HomeActivity home = openMine();
        // The birth is parsed and later shown in the default zone, so the day shown on the edit
        // screen matches the day given here.
        UserManager.getInstance().getUserVo().setBirth(new SimpleDateFormat("yyyy-MM-dd HH").parse("1990-03-15 12").getTime());
        click(home.findViewById(R.id.tv_edit));
        EditInfoActivity edit = next(home);
        assertEquals("用户1", text(edit, R.id.edt_name));
        assertEquals("1990-03-15", text(edit, R.id.tv_birth));

        // An empty name makes save show the nickname prompt and keeps the screen open.
        type(edit, R.id.edt_name, "");
        click(edit.findViewById(R.id.tv_save));
        assertEquals(edit.getString(R.string.qingshurunicheng), lastToast());
        assertFalse(edit.isFinishing());

        click(edit.findViewById(R.id.tv_birth));
        // The date picker lives in the activity's own window, so its confirm button is found there
        // by its text.
        click(withText(edit.getWindow().getDecorView(), "确定"));
        // Confirming without turning a wheel replaces the earlier birth with the picker's starting
        // day.
        assertEquals("1985-06-01", text(edit, R.id.tv_birth));

        // Without storage permission the tap asks for it and opens no picker.
        click(edit.findViewById(R.id.img_head));
        // The request started has code 2, not a picker intent.
        assertEquals(2, shadowOf(edit).getNextStartedActivityForResult().requestCode);
        File picked = new File(edit.getCacheDir(), "head.png");
        // Three known bytes let the test compare exactly what reaches the server.
        Files.write(picked.toPath(), new byte[]{9, 8, 7});
        pickFace(edit, Uri.fromFile(picked));
        // The progress view hides once the upload callbacks finish, so that marks the upload as
        // done.
        waitFor(() -> edit.progress.getVisibility() == View.GONE);
        // In this test server.files holds only this upload, so its first value is the picked
        // file's bytes.
        assertArrayEquals(new byte[]{9, 8, 7}, server.files.values().iterator().next());
        // The face URL is the server base plus /files/ and the stored name; the saved user's face
        // must equal it.
        String face = server.baseUrl() + "/files/" + server.files.keySet().iterator().next();

        type(edit, R.id.edt_name, "新名字");
        click(edit.findViewById(R.id.tv_save));
        // Save finishes the screen only after the backend answers.
        waitFor(edit::isFinishing);
        // The server stores birth as epoch milliseconds, so the day is compared after formatting.
        long birth = server.user(1).birth;
        assertEquals("新名字", server.user(1).nick);
        assertEquals("1985-06-01", new SimpleDateFormat("yyyy-MM-dd").format(birth));
        assertEquals(face, server.user(1).face);
        assertEquals("新名字", UserManager.getInstance().getUserVo().getNick());
        // The presenter stored the backend's returned user in UserManager, so the local copy now
        // matches the server.
        assertEquals(birth, UserManager.getInstance().getUserVo().getBirth());

        // Switching tabs away and back makes Mine show the current user again, now with the new
        // nick.
        click(home.findViewById(R.id.tab_home));
        click(home.findViewById(R.id.tab_mine));
        assertEquals("新名字", text(home, R.id.user_name));
    }

    @Test
    public void failedFaceUploadToastsAndKeepsFace() throws Exception {
        UserPrefs.setUserId(1L);
        EditInfoActivity edit = launch(EditInfoActivity.class, new Intent(RuntimeEnvironment.getApplication(), EditInfoActivity.class));
        // The face before any pick; both failed uploads below must leave it unchanged.
        String face = edit.face;
        // An image whose provider gives no file path can't be uploaded.
        pickFace(edit, Uri.parse("content://media/external/images/media/7"));
        // This failure is reported at once, without a network call, so no wait is needed.
        assertEquals("上传失败", lastToast());
        assertEquals(View.GONE, edit.progress.getVisibility());
        // Cleared so the wait below can only be met by the second failure's toast, which has the
        // same text.
        ShadowToast.reset();
        // The file named by this uri does not exist; this failure arrives later, so it is waited
        // for.
        pickFace(edit, Uri.fromFile(new File(edit.getCacheDir(), "gone.png")));
        waitFor(() -> "上传失败".equals(lastToast()));
        assertEquals(View.GONE, edit.progress.getVisibility());
        assertEquals(face, edit.face);
    }

    @Test
    public void feedbackRefusesBlanksThenSendsAndCloses() throws Exception {
        UserPrefs.setUserId(1L);
        FeedActivity feed = launch(FeedActivity.class, new Intent(RuntimeEnvironment.getApplication(), FeedActivity.class));
        // The content is checked first, then the contact.
        click(feed.findViewById(R.id.tv_commit));
        assertEquals("请填写反馈内容", lastToast());
        type(feed, R.id.edt_content, "希望多一些话题");
        click(feed.findViewById(R.id.tv_commit));
        assertEquals("请填写联系方式", lastToast());
        type(feed, R.id.edt_contact, "13800000000");
        click(feed.findViewById(R.id.tv_commit));
        // The screen closes only after the backend accepts the feedback.
        waitFor(feed::isFinishing);
        assertEquals(1, server.feedbacks.size());
        assertEquals("希望多一些话题", server.feedbacks.get(0).content);
        assertEquals("13800000000", server.feedbacks.get(0).contact);
        // The userId comes from the prefs user set at the start of the test.
        assertEquals(1L, server.feedbacks.get(0).userId);
    }

    @Test
    public void feedbackRefusedByBackendStaysOpen() throws Exception {
        FeedActivity feed = launch(FeedActivity.class, new Intent(RuntimeEnvironment.getApplication(), FeedActivity.class));
        // One space gets past the screen's check and is sent; the refusal comes back
        // asynchronously, hence the wait.
        type(feed, R.id.edt_content, " ");
        type(feed, R.id.edt_contact, "13800000000");
        click(feed.findViewById(R.id.tv_commit));
        waitFor(() -> "联系方式和内容不能为空".equals(lastToast()));
        assertFalse(feed.isFinishing());
        // Nothing was stored, and the screen stays open for another try.
        assertTrue(server.feedbacks.isEmpty());
    }
}
