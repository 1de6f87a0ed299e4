/*
 * Exercises the screens that keep data on the device: saved cards in the home list, the anonymous
 * match with its daily try limit, the chat screen and the message list built from conversation
 * summaries. Before each test the user id is set to 1, so every message sent is stored with that
 * id as its sender. Match searches go to the stub backend in server. holdFrames and playRound set
 * their timing: frames stay paused until every request has answered and the main looper has run,
 * and only then does the heart animation play to its end. Chat rows and summary rows are checked
 * both on screen and directly through the DAOs.
 */
package com.selrono.wx100_110;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.daohuafei.tch.R;
import com.miriria.base_self_innovate.base_network.ApiClient;
import com.selrono.wx100_110.activity.AnonymousActivity;
import com.selrono.wx100_110.activity.ConversationActivity;
import com.selrono.wx100_110.activity.EditCardActivity;
import com.selrono.wx100_110.activity.HomeActivity;
import com.selrono.wx100_110.activity.SystemMessageActivity;

import app.model.MatchRecord;
import app.model.UserDetail;
import app.util.UserPrefs;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import stubs.server.BackendServer;
import testing.AppTest;

/** Cards, anonymous match, chat and the message list: the screens that keep data on the device. */
public class LocalDataJobsTest extends AppTest {

    @Before
    public void signIn() {
        UserPrefs.setUserId(1);
    }

    /**
     * The extras match what a greeting from the match screen passes: user 4, with name, face, city
     * and sign. The tests call it with id 0, the value the greeting sends when no summary row
     * exists yet.
     */
    static Intent chatIntent(long id) {
        return new Intent(RuntimeEnvironment.getApplication(), ConversationActivity.class)
                .putExtra("id", id).putExtra("toUserId", 4L).putExtra("toUserName", "小鹿")
                .putExtra("userFace", "seed://img/face4.png").putExtra("cityStr", "成都").putExtra("sign", "爱吃火锅");
    }

    static void send(ConversationActivity chat, String text) {
        ((EditText) chat.findViewById(R.id.edt_content)).setText(text);
        click(chat.findViewById(R.id.tv_send));
    }

    /** Frames wait until playRound, so a search's animation can't end before its answer arrives. */
    static void holdFrames() {
        // Paused frames stop the heart animation, so the search's result dialog can't appear on
        // animation timing alone.
        ShadowChoreographer.setPaused(true);
    }

    /** Lets every request in flight answer on the main thread, then plays the heart animation to its end. */
    static void playRound() throws Exception {
        // The order matters. Running calls reaching zero means every response has come back, idle
        // then runs the callbacks posted to the main thread, and only after that are frames
        // unpaused and five seconds of looper time played, which is enough for the animation to
        // end.
        waitFor(() -> ApiClient.client.dispatcher().runningCallsCount() == 0);
        idle();
        ShadowChoreographer.setPaused(false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    static AnonymousActivity openMatch() {
        // Frames are held before the launch, so a search that starts as the screen opens can't
        // finish its animation early.
        holdFrames();
        return launch(AnonymousActivity.class, new Intent(RuntimeEnvironment.getApplication(), AnonymousActivity.class));
    }

    static View row(RecyclerView list, int position) {
        // Pending layout runs first; without it the view holder for the position may not exist yet
        // and itemView would throw.
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(RecyclerView list) {
        idle();
        return screenText(list);
    }

    @Test
    public void savedCardsShowInTheHomeList() throws Exception {
        HomeActivity home = launch(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        // Cards are created through the real flow: the design button starts the edit screen for a
        // result, and the result is delivered back to home by hand.
        View page = home.homeFragment.getView();
        for (String name : new String[]{"阿杰", "小雨"}) {
            click(page.findViewById(R.id.tv_design));
            ShadowActivity.IntentForResult request = shadowOf(home).getNextStartedActivityForResult();
            // Request code 1 is the code under which home starts the edit screen, and it is handed
            // back unchanged with the edit screen's result.
            assertEquals(1, request.requestCode);
            EditCardActivity edit = launch(EditCardActivity.class, request.intent);
            ((EditText) edit.findViewById(R.id.edt_name)).setText(name);
            ((EditText) edit.findViewById(R.id.edt_location)).setText(name + "的城市");
            ((EditText) edit.findViewById(R.id.edt_content)).setText(name + "的签名");
            click(edit.findViewById(R.id.tv_save));
            assertTrue(edit.isFinishing());
            // Robolectric does not pass one activity's result to another on its own, so the edit
            // screen's result code and intent are given to home here.
            shadowOf(home).receiveResult(request.intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
            idle();
        }
        String shown = text((RecyclerView) page.findViewById(R.id.rlv));
        // Each saved card shows its name, location and content lines in that order.
        assertTrue(shown, shown.contains("阿杰\n阿杰的城市\n阿杰的签名\n"));
        assertTrue(shown, shown.contains("小雨\n小雨的城市\n小雨的签名\n"));

        click(page.findViewById(R.id.tv_find));
        // The find button on the home page opens the anonymous match screen.
        assertEquals(AnonymousActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anonymousMatchGreetsTheMatchedUser() throws Exception {
        AnonymousActivity match = openMatch();
        // With untouched prefs, all 10 daily tries remain.
        assertEquals("今天剩余次数:10", text(match, R.id.tv_surplus));
        playRound();
        Dialog dialog = latestDialog();
        assertTrue(dialog.isShowing());
        String shown = screenText(dialog.getWindow().getDecorView());
        assertTrue(shown, shown.contains("匹配好友成功") && shown.contains("打个招呼"));
        // A successful match uses one try, counted in UserPrefs.
        assertEquals(1, UserPrefs.getUseCount());

        click(dialog.findViewById(R.id.tv_greet));
        // Greeting closes the match screen and opens the chat with matched user 4. It passes id 0
        // because no summary row exists for that user yet.
        assertTrue(match.isFinishing());
        Intent greet = shadowOf(match).peekNextStartedActivity();
        assertEquals(4L, greet.getLongExtra("toUserId", -1));
        assertEquals(0L, greet.getLongExtra("id", -1));
        assertEquals("seed://img/face4.png", greet.getStringExtra("userFace"));
        ConversationActivity chat = next(match);
        String header = text(chat.rlv);
        // The chat list starts with a header that shows the other user's name, city and sign.
        assertTrue(header, header.startsWith("小鹿\n成都\n爱吃火锅\n"));
    }

    @Test
    public void failedMatchSearchesAgainAndLeaveCloses() throws Exception {
        // A copy of the seeded users is kept so they can be restored. Leaving only user 1, the
        // signed-in user, makes the search find nobody else.
        List<BackendServer.User> seeded = new ArrayList<>(server.users);
        server.users.removeIf(u -> u.userId != 1);
        AnonymousActivity match = openMatch();
        playRound();
        Dialog dialog = latestDialog();
        String shown = screenText(dialog.getWindow().getDecorView());
        assertTrue(shown, shown.contains("匹配好友失败") && shown.contains("重新寻找"));
        // A search that finds nobody leaves the use count at 0.
        assertEquals("no user found uses no try", 0, UserPrefs.getUseCount());

        server.users.clear();
        server.users.addAll(seeded);
        // playRound left frames running, so they are paused again before the retry starts its own
        // animation.
        holdFrames();
        // The failure dialog uses the same tv_greet view for its search-again action. That action
        // keeps the match screen open and reuses the same dialog.
        dialog.findViewById(R.id.tv_greet).performClick();
        assertFalse(match.isFinishing());
        playRound();
        shown = screenText(dialog.getWindow().getDecorView());
        assertTrue(shown, shown.contains("匹配好友成功"));
        assertEquals(1, UserPrefs.getUseCount());

        // Leaving closes the screen without opening a chat.
        click(dialog.findViewById(R.id.tv_leave));
        assertTrue(match.isFinishing());
        assertNull(shadowOf(match).getNextStartedActivity());
    }

    @Test
    public void triesAreCountedPerDay() throws Exception {
        // Today is formatted with the same pattern UserPrefs stores. Setting lastTime to today
        // with useCount 10 means the daily limit has been reached.
        String today = new SimpleDateFormat(UserPrefs.dateFormat).format(new Date(System.currentTimeMillis()));
        UserPrefs.setLastTime(today);
        UserPrefs.setUseCount(10);
        AnonymousActivity spent = openMatch();
        assertEquals("今日次数已用完", lastToast());
        assertEquals("今天剩余次数:0", text(spent, R.id.tv_surplus));
        // With no tries left, no search runs: no dialog appears after a full round and the user
        // list stays empty.
        playRound();
        assertNull(latestDialog());
        assertTrue(spent.users.isEmpty());

        // A lastTime 86400000 ms back, one day earlier, starts a new day: the remaining count
        // resets to 10 and lastTime is rewritten to today.
        UserPrefs.setLastTime(new SimpleDateFormat(UserPrefs.dateFormat).format(new Date(System.currentTimeMillis() - 86400000L)));
        AnonymousActivity nextDay = openMatch();
        assertEquals("今天剩余次数:10", text(nextDay, R.id.tv_surplus));
        assertEquals(today, UserPrefs.getLastTime());
        // Leaving before the round is played uses no try, since frames are still held and no match
        // has been shown.
        click(nextDay.img_back);
        assertTrue(nextDay.isFinishing());
        AnonymousActivity again = openMatch();
        assertEquals("left before a match uses no try", "今天剩余次数:10", text(again, R.id.tv_surplus));
        playRound();
        // Only the finished round counts, so the count is 1 after the reset, and a new screen
        // shows 10 - 1 = 9 remaining.
        assertEquals(1, UserPrefs.getUseCount());
        assertEquals("今天剩余次数:9", text(openMatch(), R.id.tv_surplus));
    }

    @Test
    public void chatStoresAndShowsMessagesToThatUser() {
        // Two earlier rows from the same sender to different users; the chat with user 4 must show
        // only the first one.
        db().getConversationDaoDao().insert(new MatchRecord(null, 1L, 4L, "上次的话"));
        db().getConversationDaoDao().insert(new MatchRecord(null, 1L, 3L, "给阿杰的话"));
        ConversationActivity chat = launch(ConversationActivity.class, chatIntent(0));
        click(chat.findViewById(R.id.tv_send));
        assertEquals("请输入内容", lastToast());
        // The empty send stored nothing, so only the two seeded rows exist.
        assertEquals(2, db().getConversationDaoDao().count());

        send(chat, "你好");
        send(chat, "在吗");
        String shown = text(chat.rlv);
        // Earlier messages come first, followed by the new ones in the order they were sent.
        assertTrue(shown, shown.endsWith("上次的话\n你好\n在吗\n"));
        assertFalse(shown.contains("给阿杰的话"));
        assertEquals(4, db().getConversationDaoDao().count());
        List<UserDetail> summaries = db().getMessageListDaoDao().loadAll();
        // Two sends give two conversation rows but only one summary row, updated in place to hold
        // the latest message.
        assertEquals(1, summaries.size());
        assertEquals("在吗", summaries.get(0).getLastMessage());
    }

    @Test
    public void messageListOpensEachConversation() throws Exception {
        ConversationActivity first = launch(ConversationActivity.class, chatIntent(0));
        send(first, "你好");
        // The home screen is built with a controller so the test can drive pause and resume later
        // on.
        ActivityController<HomeActivity> homeScreen = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup();
        HomeActivity home = homeScreen.get();
        click(home.findViewById(R.id.tab_message));
        // fragments[3] is the message tab. Its list always begins with two fixed rows, system
        // messages and interaction messages, and then one row per summary.
        RecyclerView list = home.fragments[3].getView().findViewById(R.id.rlv_message);
        assertEquals("系统消息\n我们希望社区能成为其他人的快乐社区\n互动消息\n还没有互动通知\n小鹿\n你好\n", text(list));

        // Position 2 is the first summary row, just after the two fixed rows.
        click(row(list, 2));
        ConversationActivity reopened = next(home);
        // Opening from the list passes the stored summary's id, not 0 as a greeting does.
        assertEquals(db().getMessageListDaoDao().loadAll().get(0).getId().longValue(), reopened.getIntent().getLongExtra("id", 0));
        send(reopened, "在吗");
        // Sending from the reopened chat changes the summary, and the list shows the new last
        // message only after home resumes.
        homeScreen.pause().resume();
        idle();
        assertEquals("系统消息\n我们希望社区能成为其他人的快乐社区\n互动消息\n还没有互动通知\n小鹿\n在吗\n", text(list));

        click(row(list, 2));
        // The chat reopened from the list shows both messages sent to this user.
        String shown = text(((ConversationActivity) next(home)).rlv);
        assertTrue(shown, shown.endsWith("你好\n在吗\n"));

        click(row(list, 0));
        // Fixed row 0 opens the system message screen.
        assertEquals(SystemMessageActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
