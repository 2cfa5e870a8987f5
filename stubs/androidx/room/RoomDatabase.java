// Stand-in for androidx.room.RoomDatabase (AndroidX room runtime, served only as an AAR).
// The base of a generated database: init opens it through the helper that the generated class makes;
// it runs transactions on it and keeps the invalidation tracker and the query executor.
package androidx.room;

import android.os.Looper;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public abstract class RoomDatabase {

    protected volatile SupportSQLiteDatabase mDatabase;
    protected List<Callback> mCallbacks;

    private SupportSQLiteOpenHelper openHelper;
    private final InvalidationTracker invalidationTracker;
    private Executor queryExecutor;
    private final Map<String, Object> backingFieldMap = new ConcurrentHashMap<>();

    public RoomDatabase() {
        invalidationTracker = createInvalidationTracker();
    }

    public void init(DatabaseConfiguration configuration) {
        // Only makes the open helper and keeps callbacks and executor; Room's init also sets up
        // migrations, type converters and the journal mode.
        openHelper = createOpenHelper(configuration);
        mCallbacks = configuration.callbacks;
        queryExecutor = configuration.queryExecutor;
    }

    protected abstract SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config);

    protected abstract InvalidationTracker createInvalidationTracker();

    public abstract void clearAllTables();

    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        return Collections.emptyMap();
    }

    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return Collections.emptySet();
    }

    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> specs) {
        return Collections.emptyList();
    }

    public SupportSQLiteOpenHelper getOpenHelper() {
        return openHelper;
    }

    public Executor getQueryExecutor() {
        // Before init this stub makes its own single-thread executor, where Room returns whatever
        // init set.
        if (queryExecutor == null) {
            queryExecutor = Executors.newSingleThreadExecutor();
        }
        return queryExecutor;
    }

    /** Values that extensions keep per database (such as a coroutine dispatcher over the query executor). */
    public Map<String, Object> getBackingFieldMap() {
        return backingFieldMap;
    }

    protected void internalInitInvalidationTracker(SupportSQLiteDatabase db) {
        invalidationTracker.internalInit(db);
    }

    /** Database work may not run on the main thread. */
    public void assertNotMainThread() {
        // No opt-out here, unlike Room, which skips the check when the builder allowed main-thread
        // queries.
        if (Looper.getMainLooper() != null && Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since"
                    + " it may potentially lock the UI for a long period of time.");
        }
    }

    public void beginTransaction() {
        assertNotMainThread();
        // Room syncs invalidation triggers first; this stub does not.
        openHelper.getWritableDatabase().beginTransaction();
    }

    public void endTransaction() {
        openHelper.getWritableDatabase().endTransaction();
    }

    public void setTransactionSuccessful() {
        openHelper.getWritableDatabase().setTransactionSuccessful();
    }

    public abstract static class Callback {
        public void onCreate(SupportSQLiteDatabase db) {
        }

        public void onOpen(SupportSQLiteDatabase db) {
        }

        public void onDestructiveMigration(SupportSQLiteDatabase db) {
        }
    }

    /** Builds a database as its generated "_Impl" class, opened with Android's SQLite. */
    public static class Builder<T extends RoomDatabase> {
        private final android.content.Context context;
        private final Class<T> klass;
        private final String name;

        Builder(android.content.Context context, Class<T> klass, String name) {
            this.context = context;
            this.klass = klass;
            this.name = name;
        }

        public T build() {
            DatabaseConfiguration configuration = new DatabaseConfiguration(context, name,
                    new androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory(), new ArrayList<>(),
                    Executors.newFixedThreadPool(2));
            T database = Room.getGeneratedImplementation(klass, "_Impl");
            database.init(configuration);
            return database;
        }
    }
}
