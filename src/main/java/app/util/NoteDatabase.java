package app.util;

import android.database.sqlite.SQLiteDatabase;

import com.miriria.base_self_innovate.base_.BaseApplication;

import app.db.session.DaoSession;
import dao.SessionFactory;

public class NoteDatabase {
    public static SessionFactory.OpenHelper dbHelper;
    public static SQLiteDatabase database;
    public static SessionFactory sessionFactory;

    /**
     * Created on the first getInstance() call. The constructor also writes the static fields, so
     * every instance shares one helper, database, session factory and session.
     */
    public static volatile NoteDatabase instance;
    public DaoSession getDaoSession() {
        return daoSession;
    }
    public static DaoSession daoSession;
    public NoteDatabase() {
        dbHelper = new SessionFactory.OpenHelper(BaseApplication.getContext(), "notes-db", null);
        // Opens "notes-db" for writing on the calling thread.
        database = dbHelper.getWritableDatabase();
        sessionFactory = new SessionFactory(database);
        daoSession = sessionFactory.newSession();
    }

    public static NoteDatabase getInstance() {
        if (instance == null) {
            synchronized (NoteDatabase.class) {
                if (instance == null) {
                    instance = new NoteDatabase();
                }
            }
        }
        return instance;
    }

}
