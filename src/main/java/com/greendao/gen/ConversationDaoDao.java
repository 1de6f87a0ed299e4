package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.db.session.DaoSession;
import app.model.MatchRecord;

import m.a.b.a;
import m.a.b.g_2;
import m.a.b.h.c_2;

/**
 * Maps MatchRecord objects to rows of CONVERSATION_DAO, keyed by a Long id in "_id".
 */
public class ConversationDaoDao extends a<MatchRecord, Long> {

    public static final String TABLENAME = "CONVERSATION_DAO";

    /**
     * Properties of entity MatchRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 3 match the createTable column order and the cursor offsets in the row
         * reader.
         */
        public final static g_2 Id = new g_2(0, Long.class, "id", true, "_id");
        public final static g_2 UserId = new g_2(1, Long.class, "userId", false, "USER_ID");
        public final static g_2 ToUserId = new g_2(2, Long.class, "toUserId", false, "TO_USER_ID");
        public final static g_2 ContentStr = new g_2(3, String.class, "contentStr", false, "CONTENT_STR");
    }


    public ConversationDaoDao(m.a.b.j.a config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(m.a.b.h.a db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.a("CREATE TABLE " + constraint + "\"CONVERSATION_DAO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"USER_ID\" INTEGER NOT NULL ," + // 1: userId
                "\"TO_USER_ID\" INTEGER NOT NULL ," + // 2: toUserId
                "\"CONTENT_STR\" TEXT NOT NULL );"); // 3: contentStr
    }

    /** Drops the underlying database table. */
    public static void dropTable(m.a.b.h.a db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CONVERSATION_DAO\"";
        db.a(sql);
    }

    /** @inheritdoc */
    @Override
    public Long b(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public final void a(c_2 stmt, MatchRecord entity) {
        stmt.a();

        Long id = entity.getId();
        if (id != null) {
            stmt.a(1, id);
        }
        stmt.a(2, entity.getUserId());
        stmt.a(3, entity.getToUserId());
        stmt.a(4, entity.getContentStr());
    }

    /** @inheritdoc */
    @Override
    public final void a(SQLiteStatement stmt, MatchRecord entity) {
        // Clearing first means a null id leaves slot 1 NULL rather than the previous record's id.
        stmt.clearBindings();

        Long id = entity.getId();
        // On insert, SQLite fills a NULL INTEGER PRIMARY KEY with a new row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUserId());
        stmt.bindLong(3, entity.getToUserId());
        // bindString throws on null, so contentStr must be set; its column is NOT NULL too.
        stmt.bindString(4, entity.getContentStr());
    }

    /** @inheritdoc */
    @Override
    public MatchRecord a(Cursor cursor, int offset) {
        MatchRecord entity = new MatchRecord( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getLong(offset + 1), // userId
                cursor.getLong(offset + 2), // toUserId
                cursor.getString(offset + 3) // contentStr
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public final Long a(MatchRecord entity, long rowId) {
        // Copies the row id of the insert into the record, so the record holds its key afterwards.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long b(MatchRecord entity) {
        // A null entity yields a null key instead of throwing.
        return entity != null ? entity.getId() : null;
    }

}
