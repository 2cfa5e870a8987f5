// Stand-in for androidx.sqlite.db.SupportSQLiteDatabase (AndroidX sqlite, served only as an AAR).
package androidx.sqlite.db;

import android.content.ContentValues;
import android.database.Cursor;

import java.io.Closeable;

public interface SupportSQLiteDatabase extends Closeable {
    void execSQL(String sql);

    void execSQL(String sql, Object[] bindArgs);

    Cursor query(String query);

    Cursor query(String query, Object[] bindArgs);

    long insert(String table, int conflictAlgorithm, ContentValues values);

    int update(String table, int conflictAlgorithm, ContentValues values, String whereClause, Object[] whereArgs);

    int delete(String table, String whereClause, Object[] whereArgs);

    void beginTransaction();

    void setTransactionSuccessful();

    void endTransaction();

    boolean inTransaction();

    boolean isOpen();

    int getVersion();

    void setVersion(int version);

    String getPath();
}
