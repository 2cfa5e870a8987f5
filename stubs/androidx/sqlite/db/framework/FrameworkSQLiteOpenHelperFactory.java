// Stand-in for androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory (AndroidX sqlite-framework,
// served only as an AAR). Opens the database with Android's SQLiteOpenHelper and hands its events to the
// configured callback; a null name gives an in-memory database.
package androidx.sqlite.db.framework;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class FrameworkSQLiteOpenHelperFactory implements SupportSQLiteOpenHelper.Factory {

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return new Helper(configuration);
    }

    private static final class Helper implements SupportSQLiteOpenHelper {
        private final SQLiteOpenHelper delegate;
        private Db wrapped;

        Helper(Configuration configuration) {
            SupportSQLiteOpenHelper.Callback callback = configuration.callback;
            delegate = new SQLiteOpenHelper(configuration.context, configuration.name, null, callback.version) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    callback.onCreate(wrap(db));
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                    callback.onUpgrade(wrap(db), oldVersion, newVersion);
                }

                @Override
                public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                    callback.onDowngrade(wrap(db), oldVersion, newVersion);
                }

                @Override
                public void onOpen(SQLiteDatabase db) {
                    callback.onOpen(wrap(db));
                }
            };
        }

        private synchronized Db wrap(SQLiteDatabase db) {
            if (wrapped == null || wrapped.db != db) {
                wrapped = new Db(db);
            }
            return wrapped;
        }

        @Override
        public SupportSQLiteDatabase getWritableDatabase() {
            return wrap(delegate.getWritableDatabase());
        }

        @Override
        public void close() {
            delegate.close();
        }
    }

    private static final class Db implements SupportSQLiteDatabase {
        final SQLiteDatabase db;

        Db(SQLiteDatabase db) {
            this.db = db;
        }

        @Override
        public void execSQL(String sql) {
            db.execSQL(sql);
        }

        @Override
        public void execSQL(String sql, Object[] bindArgs) {
            // A null bindArgs runs the statement with no arguments in this stub, unlike AndroidX,
            // which hands the array to SQLiteDatabase.execSQL, and that rejects null with
            // IllegalArgumentException.
            db.execSQL(sql, bindArgs == null ? new Object[0] : bindArgs);
        }

        @Override
        public Cursor query(String query) {
            return db.rawQuery(query, null);
        }

        @Override
        public void beginTransaction() {
            db.beginTransaction();
        }

        @Override
        public void setTransactionSuccessful() {
            db.setTransactionSuccessful();
        }

        @Override
        public void endTransaction() {
            db.endTransaction();
        }

        @Override
        public boolean inTransaction() {
            return db.inTransaction();
        }
    }
}
