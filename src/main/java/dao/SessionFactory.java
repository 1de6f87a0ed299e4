/*
 * greenDAO master for one SQLite database. createAllTables creates the card, circle, conversation
 * and message list tables. The constructor registers the four DAO classes so their configs land in
 * daoConfigMap, and every newSession shares that map and the database. OpenHelper opens the file
 * at SCHEMA_VERSION and builds the tables only when the file is first created.
 */
package dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.db.session.DaoSession;

import com.greendao.gen.CardListDaoDao;
import com.greendao.gen.CircleListDaoDao;
import com.greendao.gen.ConversationDaoDao;
import com.greendao.gen.MessageListDaoDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Knows the schema of the four tables and hands out sessions on one database.
 */
public class SessionFactory extends AbstractDaoMaster {
    /**
     * The same constant is given to both the master and OpenHelper, so the two always agree on the
     * version.
     */
    public static final int SCHEMA_VERSION = 1;

    public static void createAllTables(Database db, boolean ifNotExists) {
        CardListDaoDao.createTable(db, ifNotExists);
        CircleListDaoDao.createTable(db, ifNotExists);
        ConversationDaoDao.createTable(db, ifNotExists);
        MessageListDaoDao.createTable(db, ifNotExists);
    }

    public SessionFactory(SQLiteDatabase db) {
        // Wraps a plain Android database in greenDAO's Database interface and delegates to the
        // other constructor.
        this(new StandardDatabase(db));
    }

    public SessionFactory(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(CardListDaoDao.class);
        registerDaoClass(CircleListDaoDao.class);
        registerDaoClass(ConversationDaoDao.class);
        registerDaoClass(MessageListDaoDao.class);
    }

    @Override
    public DaoSession newSession() {
        // Session scope caches entities by key within the session, so loading the same row twice
        // returns the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Creates the four tables when the database file is new.
     */
    public static class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // false leaves out IF NOT EXISTS: onCreate runs only on a new file, where the tables
            // cannot exist yet.
            createAllTables(db, false);
        }
    }
}
