/*
 * Maps FriendMatch objects to rows of the CARD_LIST_DAO SQLite table through the greenDAO
 * AbstractDao base class, keyed by a Long id. Properties fixes each column's position. createTable
 * lays the columns out in that same order. The bindValues overloads write fields into 1-based
 * statement slots one past those positions, and both readEntity methods read them back from cursor
 * columns at offset plus the position. After an insert, updateKeyAfterInsert copies the new row id
 * into the entity so getKey and hasKey see it.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.db.session.DaoSession;

import app.model.FriendMatch;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class CardListDaoDao extends AbstractDao<FriendMatch, Long> {

    /**
     * The same table name is written again inside the createTable and dropTable SQL strings, so a
     * rename must change all three.
     */
    public static final String TABLENAME = "CARD_LIST_DAO";

    /**
     * Properties of entity FriendMatch.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the true flag marks the primary key, kept in the _id column; each ordinal
         * equals the column's place in createTable and in cursor reads.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Face = new Property(2, String.class, "face", false, "FACE");
        public final static Property Location = new Property(3, String.class, "location", false, "LOCATION");
        public final static Property ContentStr = new Property(4, String.class, "contentStr", false, "CONTENT_STR");
    }


    public CardListDaoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false the statement fails if the table already exists. All four data
        // columns are NOT NULL, so only _id may be left empty on insert.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"CARD_LIST_DAO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"NAME\" TEXT NOT NULL ," + // 1: name
                "\"FACE\" TEXT NOT NULL ," + // 2: face
                "\"LOCATION\" TEXT NOT NULL ," + // 3: location
                "\"CONTENT_STR\" TEXT NOT NULL );"); // 4: contentStr
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CARD_LIST_DAO\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the entity's block, so offset alone locates it; a NULL id
        // comes back as null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, FriendMatch entity) {
        // Clearing first means a null id leaves slot 1 NULL instead of keeping a value from an
        // earlier binding of the same statement; SQLite then assigns the row id itself.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Slots are 1-based, one past the property ordinal: NAME is ordinal 1 and so binds to slot
        // 2.
        stmt.bindString(2, entity.getName());
        stmt.bindString(3, entity.getFace());
        stmt.bindString(4, entity.getLocation());
        stmt.bindString(5, entity.getContentStr());
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, FriendMatch entity) {
        // The binding is the same as in the DatabaseStatement overload, so a column change must be
        // made in both.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getName());
        stmt.bindString(3, entity.getFace());
        stmt.bindString(4, entity.getLocation());
        stmt.bindString(5, entity.getContentStr());
    }

    /** @inheritdoc */
    @Override
    public FriendMatch readEntity(Cursor cursor, int offset) {
        // Columns are read at offset plus ordinal, so with offset 3 the name comes from column 4.
        // Only id is null-checked, because the schema forbids NULL in the other columns.
        FriendMatch entity = new FriendMatch( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getString(offset + 1), // name
                cursor.getString(offset + 2), // face
                cursor.getString(offset + 3), // location
                cursor.getString(offset + 4) // contentStr
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(FriendMatch entity, long rowId) {
        // rowId is the value SQLite gave the INTEGER PRIMARY KEY, so after this the entity carries
        // its database key.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(FriendMatch entity) {
        return entity != null ? entity.getId() : null;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, FriendMatch entity, int offset) {
        // Assigns the entity's fields directly, so they must be visible from this package; this
        // refreshes an existing object instead of allocating one.
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.name = cursor.getString(offset + 1);
        entity.face = cursor.getString(offset + 2);
        entity.location = cursor.getString(offset + 3);
        entity.contentStr = cursor.getString(offset + 4);
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(FriendMatch entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        // Returning true matches updateKeyAfterInsert and the in-place readEntity, which both
        // change existing FriendMatch objects.
        return true;
    }

}
