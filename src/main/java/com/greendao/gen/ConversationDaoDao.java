/*
 * Persists MatchRecord objects as rows of CONVERSATION_DAO: a Long key, two NOT NULL integer
 * columns USER_ID and TO_USER_ID, and NOT NULL CONTENT_STR text. Properties gives each column its
 * position, and every bind and read method relies on that order. On insert the fields are bound
 * and SQLite picks the row id when the key is null. updateKeyAfterInsert then stores that id back
 * in the entity.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.db.session.DaoSession;
import app.model.MatchRecord;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class ConversationDaoDao extends AbstractDao<MatchRecord, Long> {

    /**
     * The table name is also spelled out in the createTable and dropTable SQL, so a rename touches
     * all three.
     */
    public static final String TABLENAME = "CONVERSATION_DAO";

    /**
     * Properties of entity MatchRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the true flag mark the primary key held in _id; the ordinals 0 to 3 match
         * column positions in createTable.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, Long.class, "userId", false, "USER_ID");
        public final static Property ToUserId = new Property(2, Long.class, "toUserId", false, "TO_USER_ID");
        public final static Property ContentStr = new Property(3, String.class, "contentStr", false, "CONTENT_STR");
    }


    public ConversationDaoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Without ifNotExists the statement fails on an existing table; every column except _id
        // rejects NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"CONVERSATION_DAO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"USER_ID\" INTEGER NOT NULL ," + // 1: userId
                "\"TO_USER_ID\" INTEGER NOT NULL ," + // 2: toUserId
                "\"CONTENT_STR\" TEXT NOT NULL );"); // 3: contentStr
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CONVERSATION_DAO\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at offset itself, the first column of this entity's block.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, MatchRecord entity) {
        // Clearing first leaves slot 1 NULL when id is null, rather than reusing a value bound
        // earlier on the same statement.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // userId goes to slot 2 and toUserId to slot 3. Both are integers, so swapping these lines
        // would silently flip the two ids in stored rows.
        stmt.bindLong(2, entity.getUserId());
        stmt.bindLong(3, entity.getToUserId());
        stmt.bindString(4, entity.getContentStr());
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, MatchRecord entity) {
        // This must stay identical to the DatabaseStatement overload, since either may be used to
        // write rows.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUserId());
        stmt.bindLong(3, entity.getToUserId());
        stmt.bindString(4, entity.getContentStr());
    }

    /** @inheritdoc */
    @Override
    public MatchRecord readEntity(Cursor cursor, int offset) {
        // Reads at offset plus ordinal, so with offset 0 the content text comes from column 3.
        // Only id is null-checked, because the schema requires the rest.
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
    public final Long updateKeyAfterInsert(MatchRecord entity, long rowId) {
        // rowId is the key SQLite assigned on insert; storing it makes later updates and deletes
        // find this row.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(MatchRecord entity) {
        return entity != null ? entity.getId() : null;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MatchRecord entity, int offset) {
        // Overwrites an existing object in the same column order, assigning its fields directly,
        // so they must be visible from this package.
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.userId = cursor.getLong(offset + 1);
        entity.toUserId = cursor.getLong(offset + 2);
        entity.contentStr = cursor.getString(offset + 3);
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(MatchRecord entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        // Returning true matches the two methods above that change an existing MatchRecord.
        return true;
    }

}
