/*
 * Robolectric tests of the circle screens, run against AppTest's stub backend. That backend is
 * seeded with six circles from users 2 to 4 and with likes and comments on some of them. The tests
 * add posts and comments to force paging, lay lists out by hand so their rows get view holders,
 * and read results back from the server's lists. Between them they cover the Find tab's two lists,
 * the list screen's paging, refresh and report, the detail screen's like toggle, comments and
 * report, circles without images, a missing circle, release with image upload, and the channel
 * picker's results.
 */
package com.selrono.wx100_110;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daohuafei.tch.R;
import com.selrono.wx100_110.activity.CircleDetailActivity;
import com.selrono.wx100_110.activity.CircleListActivity;
import com.selrono.wx100_110.activity.HomeActivity;
import com.selrono.wx100_110.activity.ImageActivity;
import com.selrono.wx100_110.activity.ReleaseActivity;
import com.selrono.wx100_110.activity.SelectChannelActivity;
import com.selrono.wx100_110.fragment.FindFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import app.util.BioRepository;
import app.util.UserPrefs;
import stubs.server.BackendServer;
import testing.AppTest;

/** Find tab, circle list, circle detail, release, select channel. */
public class CircleJobsTest extends AppTest {

    @Before
    public void signIn() {
        // User 1 is the one whose likes, comments and reports the server records below.
        UserPrefs.setUserId(1L);
        // In the app the find tab has loaded the topic tags before any circle list opens.
        if (BioRepository.topicTags.isEmpty()) BioRepository.loadTopics();
    }

    /** Lays the whole list out, as a screen tall enough to show its end would. */
    static void layOut(RecyclerView list) {
        // Zero is an unspecified measure spec, so the list measures without a size limit before
        // the fixed layout.
        list.measure(0, 0);
        // Without a tall layout, rows past the first screen have no view holder, and the lookups
        // below would return null.
        list.layout(0, 0, 1080, 20000);
    }

    /** The visible text of row pos of a list. */
    static String row(RecyclerView list, int pos) {
        // Laid out first, because items just loaded have no views until a layout pass.
        layOut(list);
        return screenText(list.findViewHolderForAdapterPosition(pos).itemView);
    }

    @Test
    public void findTabListsCirclesAndOpensScreens() throws Exception {
        HomeActivity home = launch(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        click(home.findViewById(R.id.tab_find));
        RecyclerView recommended = home.findViewById(R.id.rlv1);
        RecyclerView newest = home.findViewById(R.id.rlv2);
        // The server seeds six circles, and each list waits until it shows all six.
        waitFor(() -> newest.getAdapter().getItemCount() == 6 && recommended.getAdapter().getItemCount() == 6);
        assertTrue(row(newest, 0), row(newest, 0).contains("家里的猫又胖了"));
        assertTrue(row(recommended, 0), row(recommended, 0).contains("周末吃火锅"));

        // Row 0 of the recommended list is circle 3, which the detail intent's letterId confirms.
        click(recommended.findViewHolderForAdapterPosition(0).itemView);
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(CircleDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(3L, detail.getLongExtra("letterId", 0));

        // A channel row opens the list screen titled with that channel's name.
        click(home.findViewById(R.id.ll_love));
        assertEquals("恋爱", ((CircleListActivity) next(home)).tv_title.getText().toString());
        // Each "全部" opens the list its heading names.
        click(home.findViewById(R.id.tv_total1));
        CircleListActivity all = next(home);
        assertEquals("推荐", all.tv_title.getText().toString());
        click(home.findViewById(R.id.tv_total2));
        all = next(home);
        assertEquals("最新", all.tv_title.getText().toString());
        // The release button opens the release screen.
        click(home.findViewById(R.id.img_release));
        assertTrue(next(home) instanceof ReleaseActivity);

        // A recreated view loads both lists again and shows each circle once.
        addOldCircles(1);
        // Index 1 of HomeActivity's fragments holds the Find fragment.
        FindFragment find = (FindFragment) home.fragments[1];
        // Detaching and attaching destroys and rebuilds the fragment's view, while the fragment
        // object is kept.
        home.getSupportFragmentManager().beginTransaction().detach(find).commitNow();
        home.getSupportFragmentManager().beginTransaction().attach(find).commitNow();
        // Six seeded circles plus one added make 7 in each list, not 13 or 14; the rebuilt lists
        // replace their items rather than appending.
        waitFor(() -> find.rlv2.getAdapter().getItemCount() == 7 && find.rlv1.getAdapter().getItemCount() == 7);
    }

    /** Adds older posts by user 2 so the newest list runs past one page. */
    void addOldCircles(int count) {
        for (int i = 1; i <= count; i++) {
            BackendServer.Circle c = new BackendServer.Circle();
            // Ids from 101 stay clear of the seeded circles' ids.
            c.id = 100 + i;
            c.userId = 2;
            c.content = "旧帖" + i;
            // createTime falls as i rises, so post i = 19 is the last one in the newest list.
            c.createTime = 1000000000000L - i;
            c.type = 1;
            BackendServer.Resource r = new BackendServer.Resource();
            // Each post gets one image, as the list rows expect.
            r.url = "seed://img/old.png";
            c.resources.add(r);
            server.circles.add(c);
        }
    }

    @Test
    public void circleListPagesRefreshesOpensAndReports() throws Exception {
        // Six seeded circles plus 19 make 25, more than one page of 20.
        addOldCircles(19);
        // Type 2 opens the newest list, as its title confirms.
        CircleListActivity list = launch(CircleListActivity.class, new Intent(RuntimeEnvironment.getApplication(), CircleListActivity.class).putExtra("type", 2));
        assertEquals("最新", list.tv_title.getText().toString());
        waitFor(() -> list.rlv.getAdapter().getItemCount() == 20);
        assertTrue(row(list.rlv, 0).contains("家里的猫又胖了"));
        // The load-more hook is called directly with the screen's own refresh layout, as a pull at
        // the end would call it.
        list.onBGARefreshLayoutBeginLoadingMore(list.refreshLayout);
        // Page 2 holds the remaining 5, giving 25 in all.
        waitFor(() -> list.rlv.getAdapter().getItemCount() == 25);
        assertTrue(row(list.rlv, 24).contains("旧帖19"));
        list.onBGARefreshLayoutBeginRefreshing(list.refreshLayout);
        // Refreshing reloads page 1 only, so the count drops back to 20.
        waitFor(() -> list.rlv.getAdapter().getItemCount() == 20);

        click(list.rlv.findViewHolderForAdapterPosition(1).itemView);
        // Row 1 is circle 5.
        assertEquals(5L, shadowOf(list).getNextStartedActivity().getLongExtra("letterId", 0));

        // Row 1 is user 3's post; row 0 is user 4's.
        click(list.rlv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.img_more));
        // The row's more button opens a popup whose first child is the report entry.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(((ViewGroup) menu.getContentView()).getChildAt(0));
        ViewGroup reasons = latestDialog().findViewById(R.id.ll_reasons);
        // The third reason row is tapped, which reaches the server as report type 2.
        click(reasons.getChildAt(2));
        waitFor(() -> "举报已提交,我们将尽快处理".equals(lastToast()));
        assertEquals(1, server.reports.size());
        // toUserId is the post's author, user 3, not the reporting user.
        assertEquals(3L, server.reports.get(0).toUserId);
        assertEquals(2, server.reports.get(0).type);
    }

    static Intent detail(long id) {
        return new Intent(RuntimeEnvironment.getApplication(), CircleDetailActivity.class).putExtra("letterId", id);
    }

    static String likes(CircleDetailActivity screen) {
        return ((TextView) screen.headerView.findViewById(R.id.likesTv)).getText().toString();
    }

    @Test
    public void circleDetailShowsLikesCommentsAndSends() throws Exception {
        // Circle 3 has three likes and two comments in the seed.
        CircleDetailActivity screen = launch(CircleDetailActivity.class, detail(3));
        waitFor(() -> screen.commentAdapter.getData().size() == 2);
        assertTrue(screenText(screen.headerView).contains("周末吃火锅，有人一起吗"));
        assertEquals("3", likes(screen));
        assertEquals("算我一个", screen.commentAdapter.getData().get(0).getContent());

        // Tapping the content image opens the image screen with the circle's first resource URL.
        click(screen.headerView.findViewById(R.id.img_content));
        Intent image = shadowOf(screen).getNextStartedActivity();
        assertEquals(ImageActivity.class.getName(), image.getComponent().getClassName());
        assertEquals("seed://img/circle3.png", image.getStringExtra("imageUrl"));

        // The like toggles: 3 becomes 4 and hasLaud turns true.
        click(screen.headerView.findViewById(R.id.ll_like));
        waitFor(() -> likes(screen).equals("4"));
        assertTrue(screen.circleInfo.getCircleVo().isHasLaud());
        // A second screen on the same circle reads the count back from the server, so the like was
        // stored, not just shown.
        CircleDetailActivity again = launch(CircleDetailActivity.class, detail(3));
        waitFor(() -> again.circleInfo != null);
        assertEquals("4", likes(again));
        // Liking again removes the like: the count returns to 3, and the server's list to three
        // entries.
        click(again.headerView.findViewById(R.id.ll_like));
        waitFor(() -> likes(again).equals("3"));
        assertEquals(3, server.circle(3).likes.size());

        // The comment tap opens an input dialog; send posts its text.
        click(again.findViewById(R.id.ll_comment));
        Dialog input = latestDialog();
        ((EditText) input.findViewById(R.id.edt_comment)).setText("我也去");
        click(input.findViewById(R.id.tv_send));
        waitFor(() -> "评论成功，请等待审核".equals(lastToast()));
        // The new comment is the third one stored on circle 3, after the two seeded ones.
        assertEquals("我也去", server.circle(3).comments.get(2).content);
        assertEquals(1L, server.circle(3).comments.get(2).userId);
    }

    @Test
    public void circleDetailPagesCommentsAndReportsPoster() throws Exception {
        // 25 comments from user 2 are added on circle 6 beside its one seeded comment, 26 in all.
        for (int i = 1; i <= 25; i++) {
            BackendServer.Comment m = new BackendServer.Comment();
            m.id = 100 + i;
            m.circleId = 6;
            m.userId = 2;
            m.content = "评论" + i;
            // createTime rises with i, so comment 25 is the newest and is listed first.
            m.createTime = 1715010000000L + i;
            server.circle(6).comments.add(m);
        }
        CircleDetailActivity screen = launch(CircleDetailActivity.class, detail(6));
        waitFor(() -> screen.commentAdapter.getData().size() == 20);
        // Page 1 holds 20 comments, newest first.
        assertEquals("评论25", screen.commentAdapter.getData().get(0).getContent());
        // Showing the list's end binds the load-more footer, which asks for page 2.
        layOut(screen.cRlv);
        // Page 2 brings the remaining 5 added comments and the seeded one: 20 + 6 = 26.
        waitFor(() -> screen.commentAdapter.getData().size() == 26);
        assertEquals("好可爱", screen.commentAdapter.getData().get(25).getContent());

        click(screen.findViewById(R.id.tv_report));
        click(((ViewGroup) latestDialog().findViewById(R.id.ll_reasons)).getChildAt(0));
        waitFor(() -> "举报成功".equals(lastToast()));
        // Reporting from the detail screen targets circle 6's poster, user 4.
        assertEquals(4L, server.reports.get(0).toUserId);
    }

    @Test
    public void circleWithoutImagesListsAndOpens() throws Exception {
        // A circle with an empty resource list.
        BackendServer.Circle c = new BackendServer.Circle();
        c.id = 50;
        c.userId = 2;
        c.content = "只有文字";
        c.createTime = 1800000000000L;
        c.type = 1;
        server.circles.add(c);
        CircleListActivity list = launch(CircleListActivity.class, new Intent(RuntimeEnvironment.getApplication(), CircleListActivity.class).putExtra("type", 2));
        // Six seeded circles plus this one make 7, and it comes first in the newest list.
        waitFor(() -> list.rlv.getAdapter().getItemCount() == 7);
        assertTrue(row(list.rlv, 0).contains("只有文字"));

        CircleDetailActivity screen = launch(CircleDetailActivity.class, detail(50));
        waitFor(() -> screen.circleInfo != null);
        assertTrue(screenText(screen.headerView).contains("只有文字"));
        click(screen.headerView.findViewById(R.id.img_content));
        // With no image, tapping the content area starts nothing.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void circleDetailThatFailedToLoadIgnoresLikeCommentAndReport() throws Exception {
        // No circle has id 404, so loading fails with the missing-circle toast.
        CircleDetailActivity screen = launch(CircleDetailActivity.class, detail(404));
        waitFor(() -> "动态不存在".equals(lastToast()));
        click(screen.headerView.findViewById(R.id.ll_like));
        click(screen.findViewById(R.id.ll_comment));
        Dialog input = latestDialog();
        ((EditText) input.findViewById(R.id.edt_comment)).setText("我也去");
        click(input.findViewById(R.id.tv_send));
        click(screen.findViewById(R.id.tv_report));
        click(((ViewGroup) latestDialog().findViewById(R.id.ll_reasons)).getChildAt(0));
        // The like, comment and report taps raised no toast of their own, since the load error is
        // still the latest one.
        assertEquals("动态不存在", lastToast());
        // The report reached no server, so nothing was recorded.
        assertTrue(server.reports.isEmpty());
    }

    static ReleaseActivity openRelease() {
        return launch(ReleaseActivity.class, new Intent(RuntimeEnvironment.getApplication(), ReleaseActivity.class));
    }

    /** Taps the image, as a user with storage permission does, and answers the picker with the uri. */
    static void pick(ReleaseActivity release, Uri uri) {
        // Only write permission is granted here, which is enough for the release screen to open
        // the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(release.imgContent);
        // Unlike the head picker in the account tests, release starts its picker without a request
        // for result.
        Intent pick = shadowOf(release).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(release).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
    }

    /** Picks a small PNG. */
    static File pickImage(ReleaseActivity release) throws Exception {
        File png = new File(release.getCacheDir(), "pick.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // A 4 by 4 bitmap saved as PNG gives a real image file on disk.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        pick(release, Uri.fromFile(png));
        return png;
    }

    @Test
    public void releaseRefusesBlankAndNoImageThenUploadsAndPublishes() throws Exception {
        ReleaseActivity release = openRelease();
        // Content of only spaces is refused, so the check trims before testing for empty.
        release.edtContent.setText("   ");
        click(release.findViewById(R.id.tv_release));
        assertEquals("不能发布空白内容", lastToast());
        release.edtContent.setText("晚安");
        click(release.findViewById(R.id.tv_release));
        // Text alone is not enough; an image is required.
        assertEquals("请上传一张图片", lastToast());

        File png = pickImage(release);
        click(release.findViewById(R.id.tv_release));
        waitFor(() -> release.isFinishing());
        // After publishing, the screen closes with the pending-review string.
        assertEquals(release.getString(R.string.shenhezhong), lastToast());
        // The new post is the last circle on the server.
        BackendServer.Circle post = server.circles.get(server.circles.size() - 1);
        assertEquals("晚安", post.content);
        // The release screen sends type 1.
        assertEquals(1, post.type);
        // This upload is the only file on the server, so the first name is its name.
        String name = server.files.keySet().iterator().next();
        assertEquals(server.baseUrl() + "/files/" + name, post.resources.get(0).url);
        // The bytes stored on the server equal the picked file, so the file was sent unchanged.
        assertArrayEquals(Files.readAllBytes(png.toPath()), server.files.get(name));
    }

    @Test
    public void releaseToastsWhenUploadFails() throws Exception {
        ReleaseActivity release = openRelease();
        release.edtContent.setText("晚安");
        // An image whose provider gives no file path can't be uploaded.
        pick(release, Uri.parse("content://media/external/images/media/7"));
        click(release.findViewById(R.id.tv_release));
        // This failure is shown at once, with no upload attempted, so no wait is needed.
        assertEquals("上传失败", lastToast());
        assertFalse(release.isFinishing());

        pickImage(release);
        // With the server stopped, the upload fails on the network and its toast arrives
        // asynchronously.
        server.stop();
        click(release.findViewById(R.id.tv_release));
        waitFor(() -> "上传失败".equals(lastToast()));
        // Only the six seeded circles remain, so nothing was published after the failed upload.
        assertEquals(6, server.circles.size());
    }

    @Test
    public void selectChannelReturnsEachRowsLabelAndBackReturnsNothing() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectChannelActivity.class);
        // The ten channel rows, each expected to return its own label.
        int[] rows = {R.id.ll_love, R.id.ll_secretlove, R.id.ll_ex, R.id.ll_secret, R.id.ll_lonely,
                R.id.ll_sad, R.id.ll_despress, R.id.ll_annoyance, R.id.ll_complain, R.id.ll_happy};
        for (int id : rows) {
            // A fresh screen for each row, since every tap finishes the one before.
            SelectChannelActivity select = launch(SelectChannelActivity.class, intent);
            ViewGroup row = select.findViewById(id);
            click(row);
            assertTrue(select.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
            // The label returned is the row's visible text, trimmed.
            assertEquals(screenText(row).trim(), shadowOf(select).getResultIntent().getStringExtra("label"));
        }
        SelectChannelActivity select = launch(SelectChannelActivity.class, intent);
        click(select.findViewById(R.id.img_back));
        assertTrue(select.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(select).getResultCode());
        // Back finishes with RESULT_CANCELED and no result intent, so the caller receives no
        // label.
        assertNull(shadowOf(select).getResultIntent());
    }
}
