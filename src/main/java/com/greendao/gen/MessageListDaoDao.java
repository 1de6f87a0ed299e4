package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.db.session.DaoSession;
import app.model.UserDetail;

import m.a.b.a;
import m.a.b.g_2;
import m.a.b.h.c_2;

/**
 * Maps UserDetail objects to rows of MESSAGE_LIST_DAO, keyed by a Long in "_id". Unlike the other
 * tables, columns 3 to 8 here may hold NULL.
 */
public class MessageListDaoDao extends a<UserDetail, Long> {

    public static final String TABLENAME = "MESSAGE_LIST_DAO";

    /**
     * Properties of entity UserDetail.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 8 match the createTable column order and the offsets read in the row
         * reader, so change them together.
         */
        public final static g_2 Id = new g_2(0, Long.class, "id", true, "_id");
        public final static g_2 UserId = new g_2(1, Long.class, "userId", false, "USER_ID");
        public final static g_2 ToUserId = new g_2(2, Long.class, "toUserId", false, "TO_USER_ID");
        public final static g_2 ToUserFace = new g_2(3, String.class, "toUserFace", false, "TO_USER_FACE");
        public final static g_2 ToUserName= new g_2(4, String.class, "toUserName", false, "TO_USER_NAME");
        public final static g_2 LastMessage = new g_2(5, String.class, "lastMessage", false, "LAST_MESSAGE");
        /**
         * Time is a Long so that a missing time can be stored as NULL instead of 0.
         */
        public final static g_2 Time = new g_2(6, Long.class, "time", false, "TIME");
        public final static g_2 CityStr = new g_2(7, String.class, "cityStr", false, "CITY_STR");
        public final static g_2 Sign = new g_2(8, String.class, "sign", false, "SIGN");
    }


    public MessageListDaoDao(m.a.b.j.a config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(m.a.b.h.a db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Only USER_ID and TO_USER_ID are NOT NULL; the six fields after them may be absent.
        db.a("CREATE TABLE " + constraint + "\"MESSAGE_LIST_DAO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"USER_ID\" INTEGER NOT NULL ," + // 1
                "\"TO_USER_ID\" INTEGER NOT NULL ," + // 2
                "\"TO_USER_FACE\" TEXT," + // 3
                "\"TO_USER_NAME\" TEXT," + // 4
                "\"LAST_MESSAGE\" TEXT," + // 5
                "\"TIME\" INTEGER," + // 6
                "\"CITY_STR\" TEXT," + // 7
                "\"SIGN\" TEXT);"); // 8
    }

    /** Drops the underlying database table. */
    public static void dropTable(m.a.b.h.a db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MESSAGE_LIST_DAO\"";
        db.a(sql);
    }

    /** @inheritdoc */
    @Override
    public Long b(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public final void a(c_2 stmt, UserDetail entity) {
        // This must run first: each optional field below is skipped when null, and only the
        // cleared binding turns that slot into NULL.
        stmt.a();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.a(1, id);
        }
        // userId and toUserId are bound without a null check, matching their NOT NULL columns.
        stmt.a(2, entity.getUserId());
        stmt.a(3, entity.getToUserId());

        // Each optional field is bound only when set; an unset field stays NULL from the clear
        // above.
        String toUserface = entity.getToUserFace();
        if (toUserface != null) {
            stmt.a(4, toUserface);
        }
        String toUserName = entity.getToUserName();
        if (toUserName != null) {
            stmt.a(5, toUserName);
        }
        String lastMessage = entity.getLastMessage();
        if (lastMessage != null) {
            stmt.a(6, lastMessage);
        }
        Long time = entity.getTime();
        if (time != null) {
            stmt.a(7, time);
        }
        String cityStr = entity.getCityStr();
        if (cityStr != null) {
            stmt.a(8, cityStr);
        }
        String sign = entity.getSign();
        if (sign != null) {
            stmt.a(9, sign);
        }
    }

    /** @inheritdoc */
    @Override
    public final void a(SQLiteStatement stmt, UserDetail entity) {
        // Cleared first so that skipped optional slots bind NULL, not values from the last entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUserId());
        stmt.bindLong(3, entity.getToUserId());

        String toUserface = entity.getToUserFace();
        if (toUserface != null) {
            stmt.bindString(4, toUserface);
        }
        String toUserName = entity.getToUserName();
        if (toUserName != null) {
            stmt.bindString(5, toUserName);
        }
        String lastMessage = entity.getLastMessage();
        if (lastMessage != null) {
            stmt.bindString(6, lastMessage);
        }
        Long time = entity.getTime();
        if (time != null) {
            stmt.bindLong(7, time);
        }
        String cityStr = entity.getCityStr();
        if (cityStr != null) {
            stmt.bindString(8, cityStr);
        }
        String sign = entity.getSign();
        if (sign != null) {
            stmt.bindString(9, sign);
        }
    }

    /** @inheritdoc */
    @Override
    public UserDetail a(Cursor cursor, int offset) {
        // Optional columns are checked with isNull so a stored NULL comes back as null, which
        // keeps a missing time distinct from 0.
        UserDetail entity = new UserDetail( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getLong(offset + 1), // userId
                cursor.getLong(offset + 2), // toUserId
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // toUserFace
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // ToUserName
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // lastMessage
                cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // time
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // CityStr
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // sign
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public final Long a(UserDetail entity, long rowId) {
        // Writes the generated row id back into the entity as its key.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long b(UserDetail entity) {
        return entity != null ? entity.getId() : null;
    }

}
