/*
 * Stores MatchDetail objects in the CIRCLE_LIST_DAO table, whose columns are the _id key, an
 * integer USER_ID and five NOT NULL text columns. Properties, createTable, the two bindValues
 * overloads and both readEntity methods share one column order: a field at ordinal n lives at
 * cursor column offset + n and binds to slot n + 1. Writes go through bindValues and reads through
 * readEntity or readKey. updateKeyAfterInsert completes an insert by writing the assigned row id
 * back into the entity.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.model.MatchDetail;

import app.db.session.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class CircleListDaoDao extends AbstractDao<MatchDetail, Long> {

    /**
     * This name is repeated literally in the createTable and dropTable SQL, so all three must
     * change together.
     */
    public static final String TABLENAME = "CIRCLE_LIST_DAO";

    /**
     * Properties of entity MatchDetail.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Declared as Long, yet the cursor code reads it with getLong and the schema marks USER_ID
         * NOT NULL, so a stored row holds a value here.
         */
        public final static Property UserId = new Property(1, Long.class, "userId", false, "USER_ID");
        public final static Property ContentStr = new Property(2, String.class, "contentStr", false, "CONTENT_STR");
        public final static Property PublishName = new Property(3, String.class, "publishName", false, "PUBLISH_NAME");
        public final static Property ImgStr = new Property(4, String.class, "imgStr", false, "IMG_STR");
        public final static Property TimeStr = new Property(5, String.class, "timeStr", false, "TIME_STR");
        public final static Property Label = new Property(6, String.class, "label", false, "LABEL");
    }


    public CircleListDaoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The column order here must match the Properties ordinals, because reads and binds use
        // positions, not column names.
        db.execSQL("CREATE TABLE " + constraint + "\"CIRCLE_LIST_DAO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"USER_ID\" INTEGER NOT NULL ," + // 1: userId
                "\"CONTENT_STR\" TEXT NOT NULL ," + // 2: contentStr
                "\"PUBLISH_NAME\" TEXT NOT NULL ," + // 3: publishName
                "\"IMG_STR\" TEXT NOT NULL ," + // 4: imgStr
                "\"TIME_STR\" TEXT NOT NULL ," + // 5: timeStr
                "\"LABEL\" TEXT NOT NULL );"); // 6: label
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists, dropping a table that is not there raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CIRCLE_LIST_DAO\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the entity's block. A NULL there yields null, which marks
        // a row image without a key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, MatchDetail entity) {
        // Clearing first keeps a skipped id slot NULL, so an earlier binding of the same statement
        // cannot leak into this row and SQLite picks the row id.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // With the id in slot 1, each later field binds one slot past its ordinal: userId (ordinal
        // 1) goes to slot 2 and label (ordinal 6) to slot 7.
        stmt.bindLong(2, entity.getUserId());
        stmt.bindString(3, entity.getContentStr());
        stmt.bindString(4, entity.getPublishName());
        stmt.bindString(5, entity.getImgStr());
        stmt.bindString(6, entity.getTimeStr());
        stmt.bindString(7, entity.getLabel());
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, MatchDetail entity) {
        // This is the same binding as the DatabaseStatement overload; any column change has to be
        // made in both bodies.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUserId());
        // bindString throws on null, so contentStr, publishName, imgStr, timeStr and label must all be non-null.
        stmt.bindString(3, entity.getContentStr());
        stmt.bindString(4, entity.getPublishName());
        stmt.bindString(5, entity.getImgStr());
        stmt.bindString(6, entity.getTimeStr());
        stmt.bindString(7, entity.getLabel());
    }

    /** @inheritdoc */
    @Override
    public MatchDetail readEntity(Cursor cursor, int offset) {
        // Only the key column is tested for NULL. For the other six, the NOT NULL schema lets
        // getLong and getString read values directly. For example, with offset 0 the label comes
        // from column 6.
        MatchDetail entity = new MatchDetail( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getLong(offset + 1), // userId
                cursor.getString(offset + 2), // contentStr
                cursor.getString(offset + 3), // publishName
                cursor.getString(offset + 4), // imgStr
                cursor.getString(offset + 5), // timeStr
                cursor.getString(offset + 6) // label
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(MatchDetail entity, long rowId) {
        // Stores the generated row id as the entity key; getKey(entity) reads the same getter back.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(MatchDetail entity) {
        // Returns null both for a null entity and for one not yet inserted, so the result alone
        // does not tell these cases apart.
        return entity != null ? entity.getId() : null;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MatchDetail entity, int offset) {
        // Assigns the fields directly, so they must be visible from this package; this reuses an
        // existing object in column order 0 through 6.
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.userId = cursor.getLong(offset + 1);
        entity.contentStr = cursor.getString(offset + 2);
        entity.publishName = cursor.getString(offset + 3);
        entity.imgStr = cursor.getString(offset + 4);
        entity.timeStr = cursor.getString(offset + 5);
        entity.label = cursor.getString(offset + 6);
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(MatchDetail entity) {
        // A null id means the entity has not received a row id yet. The entity itself must be
        // non-null here.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        // Returning true matches updateKeyAfterInsert and the in-place readEntity, which both
        // change existing MatchDetail objects.
        return true;
    }

}
