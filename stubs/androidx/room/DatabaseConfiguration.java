// Stand-in for androidx.room.DatabaseConfiguration (AndroidX room runtime, served only as an AAR).
// What Room.Builder gathered for a database: where it lives, how it is opened, its migrations and callbacks.
package androidx.room;

import android.content.Context;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public class DatabaseConfiguration {
    public final Context context;
    public final String name;
    public final SupportSQLiteOpenHelper.Factory sqliteOpenHelperFactory;
    public final Map<Integer, Map<Integer, Migration>> migrations;
    public final List<RoomDatabase.Callback> callbacks;
    public final boolean allowMainThreadQueries;
    public final Executor queryExecutor;
    public final Executor transactionExecutor;
    public final boolean requireMigration;

    public DatabaseConfiguration(Context context, String name, SupportSQLiteOpenHelper.Factory sqliteOpenHelperFactory,
            Map<Integer, Map<Integer, Migration>> migrations, List<RoomDatabase.Callback> callbacks,
            boolean allowMainThreadQueries, Executor queryExecutor, Executor transactionExecutor,
            boolean requireMigration) {
        this.context = context;
        this.name = name;
        this.sqliteOpenHelperFactory = sqliteOpenHelperFactory;
        this.migrations = migrations;
        this.callbacks = callbacks;
        this.allowMainThreadQueries = allowMainThreadQueries;
        this.queryExecutor = queryExecutor;
        this.transactionExecutor = transactionExecutor;
        this.requireMigration = requireMigration;
    }

    /** The migration from one version to the next, or null when none was added. */
    public Migration findMigration(int from, int to) {
        Map<Integer, Migration> byEnd = migrations.get(from);
        return byEnd == null ? null : byEnd.get(to);
    }
}
