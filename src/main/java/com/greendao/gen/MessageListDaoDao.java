/*
 * Maps UserDetail objects to the MESSAGE_LIST_DAO table. Only _id, USER_ID and TO_USER_ID are
 * required; the other six columns may hold NULL. Optional fields round-trip as null: bindValues
 * skips binding a null field, so the cleared slot stays NULL. Both readEntity methods test isNull
 * before reading, returning null, not 0, for TIME. Properties ordinals, the createTable column
 * order, 1-based statement slots and cursor offsets all follow one sequence, and
 * updateKeyAfterInsert writes the assigned row id back after an insert.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.db.session.DaoSession;
import app.model.UserDetail;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class MessageListDaoDao extends AbstractDao<UserDetail, Long> {

    /**
     * The same name appears inside the createTable and dropTable SQL strings, so all three must
     * agree.
     */
    public static final String TABLENAME = "MESSAGE_LIST_DAO";

    /**
     * Properties of entity UserDetail.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 8 give each column's position in createTable and in cursor reads; only Id
         * is flagged as the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, Long.class, "userId", false, "USER_ID");
        public final static Property ToUserId = new Property(2, Long.class, "toUserId", false, "TO_USER_ID");
        public final static Property ToUserFace = new Property(3, String.class, "toUserFace", false, "TO_USER_FACE");
        public final static Property ToUserName= new Property(4, String.class, "toUserName", false, "TO_USER_NAME");
        public final static Property LastMessage = new Property(5, String.class, "lastMessage", false, "LAST_MESSAGE");
        /**
         * TIME is the only optional integer column. It is a Long so that a missing value can stay
         * null instead of becoming 0.
         */
        public final static Property Time = new Property(6, Long.class, "time", false, "TIME");
        public final static Property CityStr = new Property(7, String.class, "cityStr", false, "CITY_STR");
        public final static Property Sign = new Property(8, String.class, "sign", false, "SIGN");
    }


    public MessageListDaoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // USER_ID and TO_USER_ID are NOT NULL, but the six columns after them accept NULL, so a
        // row may be stored with only the two ids.
        db.execSQL("CREATE TABLE " + constraint + "\"MESSAGE_LIST_DAO\" (" + //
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
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists, dropping a table that is not there raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MESSAGE_LIST_DAO\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is read from offset itself; a NULL key yields null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, UserDetail entity) {
        // Every skipped optional field, as well as a null id, relies on this clear to leave its
        // slot NULL instead of a value from an earlier binding.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // The two required ids are bound without a null check, matching their NOT NULL columns.
        stmt.bindLong(2, entity.getUserId());
        stmt.bindLong(3, entity.getToUserId());

        // Example: with lastMessage null and every other field set, slots 1 to 5 and 7 to 9 are
        // bound and slot 6 stays NULL; readEntity later returns null from column offset + 5.
        String toUserFace = entity.getToUserFace();
        if (toUserFace != null) {
            stmt.bindString(4, toUserFace);
        }
        String toUserName = entity.getToUserName();
        if (toUserName != null) {
            stmt.bindString(5, toUserName);
        }
        String lastMessage = entity.getLastMessage();
        if (lastMessage != null) {
            stmt.bindString(6, lastMessage);
        }
        // Binds to slot 7, one past TIME's ordinal 6, as an integer; a null time leaves the column
        // NULL.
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
    public final void bindValues(SQLiteStatement stmt, UserDetail entity) {
        // The logic matches the DatabaseStatement overload field by field; a column change must be
        // made in both.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUserId());
        stmt.bindLong(3, entity.getToUserId());

        String toUserFace = entity.getToUserFace();
        if (toUserFace != null) {
            stmt.bindString(4, toUserFace);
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
    public UserDetail readEntity(Cursor cursor, int offset) {
        // Arguments follow ordinal order. The required ids use getLong directly, while each
        // optional column is checked with isNull so NULL becomes null. With offset 2, for example,
        // sign is read from column 10.
        UserDetail entity = new UserDetail( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getLong(offset + 1), // userId
                cursor.getLong(offset + 2), // toUserId
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // toUserFace
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // toUserName
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // lastMessage
                cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // time
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // cityStr
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // sign
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(UserDetail entity, long rowId) {
        // rowId is the key SQLite gave the row, which the entity now carries for later updates.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(UserDetail entity) {
        // A null entity and an entity not yet inserted both return null.
        return entity != null ? entity.getId() : null;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, UserDetail entity, int offset) {
        // A NULL column resets the matching field to null, so values from the object's earlier
        // state do not survive the refresh.
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.userId = cursor.getLong(offset + 1);
        entity.toUserId = cursor.getLong(offset + 2);
        entity.toUserFace = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        entity.toUserName = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
        entity.lastMessage = cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5);
        entity.time = cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6);
        entity.cityStr = cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7);
        entity.sign = cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8);
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(UserDetail entity) {
        // A null id means the entity has not been stored yet; the entity itself must be non-null
        // here.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        // Returning true matches updateKeyAfterInsert and the in-place readEntity, which both
        // change an existing UserDetail.
        return true;
    }

}
