/*
 * Checks that each of the four DAOs maps its entity to the right table columns and back. Each test
 * inserts through db()'s session and reads the raw row with SQL through columns. It then loads the
 * same key through a session from fresh(), so the result must come from the stored row and not
 * from the entity object that was just inserted.
 */
package com.selrono.wx100_110;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.database.Cursor;

import app.db.session.DaoSession;
import app.model.FriendMatch;
import app.model.MatchDetail;
import app.model.MatchRecord;
import app.model.UserDetail;
import app.util.NoteDatabase;

import org.junit.Test;

import testing.AppTest;

/**
 * The four DAOs through the app's database: each field lands in its named column and a fresh session
 * (no cached entity) reads it back into the same field.
 */
public class DaoMappingTest extends AppTest {

    /**
     * Every call opens a new session from the shared factory, so nothing inserted through db() is
     * cached in it and load has to read the database row.
     */
    static DaoSession fresh() {
        return NoteDatabase.sessionFactory.newSession();
    }

    /** The row's columns, '|'-joined. */
    static String columns(String table, String names, long id) {
        try (Cursor c = NoteDatabase.database.rawQuery("SELECT " + names + " FROM " + table + " WHERE _id = ?", new String[]{"" + id})) {
            // The return value of moveToFirst is ignored, so the query is expected to match
            // exactly the row just inserted.
            c.moveToFirst();
            StringBuilder out = new StringBuilder();
            for (int i = 0; i < c.getColumnCount(); i++) {
                // Only the first column has no separator before it, so three columns give two '|'
                // characters and the string has the same shape as the getter chains it is compared
                // with.
                out.append(i == 0 ? "" : "|").append(c.getString(i));
            }
            return out.toString();
        }
    }

    @Test
    public void eachDaoKeepsEveryColumn() {
        // The row id returned by insert is both the _id used in the SQL lookup and the key passed
        // to load.
        long card = db().getCardListDaoDao().insert(new FriendMatch(null, "阿杰", "face.png", "北京", "周末打球"));
        assertEquals("阿杰|face.png|北京|周末打球", columns("CARD_LIST_DAO", "NAME, FACE, LOCATION, CONTENT_STR", card));
        FriendMatch c = fresh().getCardListDaoDao().load(card);
        assertEquals("阿杰|face.png|北京|周末打球", c.getName() + "|" + c.getFace() + "|" + c.getLocation() + "|" + c.getContentStr());

        long circle = db().getCircleListDaoDao().insert(new MatchDetail(null, 7L, "内容", "小雨", "img.png", "昨天", "#恋爱"));
        // USER_ID is a numeric column, and it comes back as the digits "7" when the cursor reads
        // it as a string.
        assertEquals("7|内容|小雨|img.png|昨天|#恋爱", columns("CIRCLE_LIST_DAO", "USER_ID, CONTENT_STR, PUBLISH_NAME, IMG_STR, TIME_STR, LABEL", circle));
        MatchDetail d = fresh().getCircleListDaoDao().load(circle);
        assertEquals("7|内容|小雨|img.png|昨天|#恋爱", d.getUserId() + "|" + d.getContentStr() + "|" + d.getPublishName() + "|" + d.getImgStr() + "|" + d.getTimeStr() + "|" + d.getLabel());

        long message = db().getConversationDaoDao().insert(new MatchRecord(null, 1L, 4L, "你好"));
        assertEquals("1|4|你好", columns("CONVERSATION_DAO", "USER_ID, TO_USER_ID, CONTENT_STR", message));
        MatchRecord r = fresh().getConversationDaoDao().load(message);
        assertEquals("1|4|你好", r.getUserId() + "|" + r.getToUserId() + "|" + r.getContentStr());

        // TIME holds a long millisecond value, so the raw column and the getter both print it as
        // the plain digit string in expected.
        long summary = db().getMessageListDaoDao().insert(new UserDetail(null, 1L, 4L, "face4.png", "小鹿", "在吗", 1700000000000L, "成都", "爱吃火锅"));
        String expected = "1|4|face4.png|小鹿|在吗|1700000000000|成都|爱吃火锅";
        assertEquals(expected, columns("MESSAGE_LIST_DAO", "USER_ID, TO_USER_ID, TO_USER_FACE, TO_USER_NAME, LAST_MESSAGE, TIME, CITY_STR, SIGN", summary));
        UserDetail u = fresh().getMessageListDaoDao().load(summary);
        assertEquals(expected, u.getUserId() + "|" + u.getToUserId() + "|" + u.getToUserFace() + "|" + u.getToUserName() + "|" + u.getLastMessage()
                + "|" + u.getTime() + "|" + u.getCityStr() + "|" + u.getSign());
    }

    @Test
    public void unsetSummaryColumnsStayNull() {
        // Only the two ids are set; every other field must come back null rather than as an empty
        // string or zero.
        long summary = db().getMessageListDaoDao().insert(new UserDetail(null, 1L, 4L, null, null, null, null, null, null));
        UserDetail u = fresh().getMessageListDaoDao().load(summary);
        // The id that was set survives the round trip, which shows that the nulls below come from
        // the unset fields and not from a failed load.
        assertEquals(4L, u.getToUserId().longValue());
        assertNull(u.getToUserFace());
        assertNull(u.getToUserName());
        assertNull(u.getLastMessage());
        assertNull(u.getTime());
        assertNull(u.getCityStr());
        assertNull(u.getSign());
    }
}
