// Stand-in for androidx.room.migration.AutoMigrationSpec (AndroidX room runtime, served only as an AAR).
package androidx.room.migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

public interface AutoMigrationSpec {
    default void onPostMigrate(SupportSQLiteDatabase db) {
    }
}
