/*
 * Covers the app's outer screens: one-key login with its agreement dialog, the agreement pages,
 * the home tabs, the download path, the paged video grid, settings and two small display screens.
 * The stub backend in server serves files from its files map and the video list from videos. Tests
 * that stop and restart it keep the same port, so the client's base URL stays valid. Work done off
 * the main thread is awaited with waitFor and never assumed to be done after a click.
 */
package com.selrono.wx100_110;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daohuafei.tch.R;
import com.selrono.wx100_110.activity.AgreementActivity;
import com.selrono.wx100_110.activity.DownloadActivity;
import com.selrono.wx100_110.activity.FeedActivity;
import com.selrono.wx100_110.activity.HomeActivity;
import com.selrono.wx100_110.activity.ImageActivity;
import com.selrono.wx100_110.activity.OnekeyActivity;
import com.selrono.wx100_110.activity.SettingActivity;
import com.selrono.wx100_110.activity.SystemMessageActivity;
import com.selrono.wx100_110.activity.VideoActivity;
import com.selrono.wx100_110.fragment.FindFragment;
import com.selrono.wx100_110.fragment.HomeFragment;
import com.selrono.wx100_110.fragment.MessageFragment;
import com.selrono.wx100_110.fragment.MineFragment;
import com.selrono.wx100_110.fragment.VideoFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import app.util.UserPrefs;
import stubs.server.BackendServer;
import testing.AppTest;

/** One-key login, agreement, home, videos, settings and the small screens. */
public class ShellJobsTest extends AppTest {

    /** Clicks a view of the dialog. */
    static void tap(Dialog dialog, int id) {
        click(dialog.findViewById(id));
    }

    @Test
    public void oneKeyLoginAgreesThenOpensHome() throws Exception {
        // Opening the screen shows the agreement dialog at once. Cancelling it closes the dialog
        // and leaves the box unticked.
        OnekeyActivity screen = launch(OnekeyActivity.class, new Intent(RuntimeEnvironment.getApplication(), OnekeyActivity.class));
        CheckBox box = screen.findViewById(R.id.checkbox);
        Dialog first = latestDialog();
        assertTrue(first.isShowing());
        tap(first, R.id.tv_cancel);
        assertFalse(first.isShowing());
        assertFalse(box.isChecked());

        // The agreement and privacy links each open AgreementActivity, which shows the matching
        // title and the full text from string resources.
        click(screen.findViewById(R.id.tv_agreement));
        AgreementActivity agreement = next(screen);
        assertEquals("用户协议", text(agreement, R.id.tv_title));
        assertEquals(agreement.getString(R.string.agreement), text(agreement, R.id.tv_content));
        click(screen.findViewById(R.id.tv_privacy));
        AgreementActivity privacy = next(screen);
        assertEquals("隐私政策", text(privacy, R.id.tv_title));
        assertEquals(privacy.getString(R.string.privace), text(privacy, R.id.tv_content));

        // Unticked, next asks again; confirming ticks the box.
        click(screen.findViewById(R.id.tv_next));
        // Each prompt is a new dialog object, not the first one shown again, and nothing is
        // started while the box is unticked.
        Dialog again = latestDialog();
        assertNotSame(first, again);
        assertTrue(again.isShowing());
        assertNull(shadowOf(screen).getNextStartedActivity());
        tap(again, R.id.tv_confirm);
        assertTrue(box.isChecked());

        // With the box ticked, next stores user id 1, opens home and finishes the login screen.
        click(screen.findViewById(R.id.tv_next));
        assertEquals(1L, UserPrefs.getUserId());
        assertTrue(next(screen) instanceof HomeActivity);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void agreementWithoutTypeShowsUserAgreement() {
        // With no type extra the screen falls back to the user agreement.
        AgreementActivity screen = launch(AgreementActivity.class, new Intent(RuntimeEnvironment.getApplication(), AgreementActivity.class));
        assertEquals("用户协议", text(screen, R.id.tv_title));
    }

    @Test
    public void homeTabsHostTheFragmentsAndDownloadExtrasLeadToDownload() throws Exception {
        HomeActivity home = launch(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        // A plain launch starts nothing; forwarding happens only when the download extras are
        // present.
        assertNull(shadowOf(home).getNextStartedActivity());
        int[] tabs = {R.id.tab_home, R.id.tab_find, R.id.tab_video, R.id.tab_message, R.id.tab_mine};
        Class<?>[] hosted = {HomeFragment.class, FindFragment.class, VideoFragment.class, MessageFragment.class, MineFragment.class};
        // Tabs are clicked from last to first, so every click switches away from a different
        // fragment. Exactly one fragment in the container must be visible after each click.
        for (int i = tabs.length - 1; i >= 0; i--) {
            click(home.findViewById(tabs[i]));
            List<Class<?>> shown = new ArrayList<>();
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                if (f.getId() == R.id.fl_container && !f.isHidden()) {
                    shown.add(f.getClass());
                }
            }
            assertEquals(List.of(hosted[i]), shown);
        }

        // Bytes put under a name are served at /files/<name>.
        server.files.put("clip.mp4", new byte[]{1, 2, 3, 4});
        Intent route = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)
                .putExtra("download", true).putExtra("tailId", 7L)
                .putExtra("image_url", server.baseUrl() + "/files/cover.png")
                .putExtra("download_url", server.baseUrl() + "/files/clip.mp4");
        // The download flag makes home forward straight to DownloadActivity, passing tailId and
        // image_url through unchanged.
        DownloadActivity download = next(launch(HomeActivity.class, route));
        assertEquals(7L, download.getIntent().getLongExtra("tailId", 0));
        assertEquals(server.baseUrl() + "/files/cover.png", download.getIntent().getStringExtra("image_url"));
        click(download.findViewById(R.id.tv_download));
        // The download runs off the main thread, so the test polls the status text instead of
        // checking it right after the click.
        waitFor(() -> text(download, R.id.tv_status).equals("下载完成"));
        // The file is saved in the app's external Downloads directory under the last segment of
        // the URL, and the downloaded field points to it.
        File saved = new File(download.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "clip.mp4");
        assertEquals(saved, download.downloaded);
        assertArrayEquals(new byte[]{1, 2, 3, 4}, Files.readAllBytes(saved.toPath()));
    }

    @Test
    public void downloadOfMissingFileFails() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DownloadActivity.class)
                .putExtra("download_url", server.baseUrl() + "/files/none.mp4");
        DownloadActivity download = launch(DownloadActivity.class, intent);
        click(download.findViewById(R.id.tv_download));
        waitFor(() -> text(download, R.id.tv_status).equals("下载失败"));
        assertNull(download.downloaded);
    }

    @Test
    public void videoTabShowsGridLoadsMoreAndPlaysTapped() throws Exception {
        HomeActivity home = launch(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        click(home.findViewById(R.id.tab_video));
        RecyclerView grid = home.findViewById(R.id.videoRCV);
        // The wait lasts until the first cell is actually bound with its title view, not just
        // until the request has answered.
        waitFor(() -> grid.getChildCount() > 0 && grid.getChildAt(0).findViewById(R.id.title) != null);
        // The grid has two columns.
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        VideoFragment fragment = (VideoFragment) home.fragments[2];
        // A page that doesn't fill the screen asks for more at once, so pages may already follow.
        List<Object> firstPage = new ArrayList<>(fragment.adapter.getData().subList(0, 10));

        // Scrolling to the last item triggers loading more; at least 20 items means a second page
        // has arrived.
        grid.scrollToPosition(fragment.adapter.getItemCount() - 1);
        waitFor(() -> fragment.adapter.getData().size() >= 20);
        // Later pages are added after the first one and do not replace it, and the total is a
        // multiple of 10, so pages hold ten items each.
        assertEquals(firstPage, new ArrayList<>(fragment.adapter.getData().subList(0, 10)));
        assertEquals(0, fragment.adapter.getData().size() % 10);

        grid.scrollToPosition(0);
        idle();
        // The first cell's title is used to find its server video; if two videos share a title,
        // the last one wins.
        String title = ((TextView) grid.getChildAt(0).findViewById(R.id.title)).getText().toString();
        click(grid.getChildAt(0));
        Intent play = shadowOf(home).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), play.getComponent().getClassName());
        BackendServer.Video shown = null;
        for (BackendServer.Video v : server.videos) {
            if (v.title.equals(title)) {
                shown = v;
            }
        }
        // Tapping a cell starts VideoActivity with that video's videoUrl as the "url" extra.
        assertEquals(shown.videoUrl, play.getStringExtra("url"));
    }

    /** The text of the grid's last row, the load-more footer. */
    static String footer(VideoFragment fragment) {
        // Until the last position is laid out its holder is null, and the method returns "" so
        // that waitFor keeps polling.
        RecyclerView.ViewHolder holder = fragment.recyclerView.findViewHolderForAdapterPosition(fragment.adapter.getItemCount() - 1);
        return holder == null ? "" : ((TextView) holder.itemView).getText().toString();
    }

    @Test
    public void failedLoadMoreIsTriedAgainByATapOnTheFooter() throws Exception {
        HomeActivity home = launch(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        click(home.findViewById(R.id.tab_video));
        VideoFragment fragment = (VideoFragment) home.fragments[2];
        waitFor(() -> fragment.adapter.getData().size() >= 10);
        // The port is saved so the restarted server answers at the same base URL the client
        // already uses.
        int port = URI.create(server.baseUrl()).getPort();
        server.stop();
        // Scrolled to the end again while pages asked for before the stop still arrive.
        waitFor(() -> {
            // Scrolling happens on every poll, because pages that arrive late push the footer
            // further down.
            fragment.recyclerView.scrollToPosition(fragment.adapter.getItemCount() - 1);
            return footer(fragment).equals("点击重新加载");
        });
        // The item count at the moment of failure is kept, so the next step can check that a tap
        // on the retry footer loads exactly one more page of 10.
        int shown = fragment.adapter.getData().size();
        server.start(port);
        click(fragment.recyclerView.findViewHolderForAdapterPosition(fragment.adapter.getItemCount() - 1).itemView);
        waitFor(() -> fragment.adapter.getData().size() >= shown + 10);
    }

    @Test
    public void settingsEntriesOpenFeedbackAndAgreements() throws Exception {
        SettingActivity setting = launch(SettingActivity.class, new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
        click(setting.findViewById(R.id.tv_feed));
        assertTrue(next(setting) instanceof FeedActivity);
        click(setting.findViewById(R.id.tv_agreement));
        // The agreement entry passes type 2, while privacy opens a screen titled with the privacy
        // policy.
        assertEquals(2, shadowOf(setting).getNextStartedActivity().getIntExtra("type", 0));
        click(setting.findViewById(R.id.tv_privacy));
        AgreementActivity privacy = next(setting);
        assertEquals("隐私政策", text(privacy, R.id.tv_title));
    }

    @Test
    public void systemMessageAndImageScreensShowTheirContent() throws Exception {
        SystemMessageActivity message = launch(SystemMessageActivity.class, new Intent(RuntimeEnvironment.getApplication(), SystemMessageActivity.class));
        // The system message screen shows a fixed title and text.
        assertEquals("系统消息", text(message, R.id.tv_title));
        assertEquals("我们希望社区能成为其他人的快乐社区", text(message, R.id.tv_content));

        // A real PNG from the app's resources is served, so the image can be decoded into a
        // drawable.
        server.files.put("pic.png", Files.readAllBytes(Paths.get("src/main/res/mipmap/icon_heart.png")));
        ImageActivity image = launch(ImageActivity.class, new Intent(RuntimeEnvironment.getApplication(), ImageActivity.class)
                .putExtra("imageUrl", server.baseUrl() + "/files/pic.png"));
        // The image loads asynchronously; once it is shown, tapping it closes the screen.
        waitFor(() -> image.imgDetail.getDrawable() != null);
        click(image.imgDetail);
        assertTrue(image.isFinishing());
    }
}
