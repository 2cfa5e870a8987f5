// Stand-in for androidx.room.RoomDatabase (AndroidX room runtime, served only as an AAR).
// The base of a generated database: init opens it through the helper that the generated class makes,
// and it runs transactions, keeps the invalidation tracker and the query executor.
package androidx.room;

import android.database.Cursor;
import android.os.Looper;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public abstract class RoomDatabase {

    protected volatile SupportSQLiteDatabase mDatabase;
    protected List<Callback> mCallbacks;

    private SupportSQLiteOpenHelper openHelper;
    private InvalidationTracker invalidationTracker;
    private Executor queryExecutor;
    private Executor transactionExecutor;
    private boolean allowMainThreadQueries;
    private final Map<String, Object> backingFieldMap = new ConcurrentHashMap<>();

    public RoomDatabase() {
        invalidationTracker = createInvalidationTracker();
    }

    public void init(DatabaseConfiguration configuration) {
        openHelper = createOpenHelper(configuration);
        mCallbacks = configuration.callbacks;
        queryExecutor = configuration.queryExecutor;
        transactionExecutor = configuration.transactionExecutor;
        allowMainThreadQueries = configuration.allowMainThreadQueries;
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

    public InvalidationTracker getInvalidationTracker() {
        return invalidationTracker;
    }

    public Executor getQueryExecutor() {
        if (queryExecutor == null) {
            queryExecutor = Executors.newSingleThreadExecutor();
        }
        return queryExecutor;
    }

    public Executor getTransactionExecutor() {
        return transactionExecutor == null ? getQueryExecutor() : transactionExecutor;
    }

    public Map<String, Object> getBackingFieldMap() {
        return backingFieldMap;
    }

    protected void internalInitInvalidationTracker(SupportSQLiteDatabase db) {
        invalidationTracker.internalInit(db);
    }

    public void assertNotMainThread() {
        if (allowMainThreadQueries) {
            return;
        }
        if (Looper.getMainLooper() != null && Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since"
                    + " it may potentially lock the UI for a long period of time.");
        }
    }

    public void assertNotSuspendingTransaction() {
    }

    public boolean isOpen() {
        SupportSQLiteDatabase db = mDatabase;
        return db != null && db.isOpen();
    }

    public void close() {
        if (isOpen() && openHelper != null) {
            openHelper.close();
        }
    }

    public Cursor query(String query, Object[] args) {
        assertNotMainThread();
        return openHelper.getWritableDatabase().query(query, args);
    }

    public void beginTransaction() {
        assertNotMainThread();
        openHelper.getWritableDatabase().beginTransaction();
    }

    public void endTransaction() {
        SupportSQLiteDatabase db = openHelper.getWritableDatabase();
        db.endTransaction();
        if (!db.inTransaction()) {
            invalidationTracker.refreshVersionsAsync();
        }
    }

    public void setTransactionSuccessful() {
        openHelper.getWritableDatabase().setTransactionSuccessful();
    }

    public boolean inTransaction() {
        return openHelper.getWritableDatabase().inTransaction();
    }

    public void runInTransaction(Runnable body) {
        beginTransaction();
        try {
            body.run();
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    public <V> V runInTransaction(Callable<V> body) {
        beginTransaction();
        try {
            V result = body.call();
            setTransactionSuccessful();
            return result;
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            endTransaction();
        }
    }

    public abstract static class Callback {
        public void onCreate(SupportSQLiteDatabase db) {
        }

        public void onOpen(SupportSQLiteDatabase db) {
        }

        public void onDestructiveMigration(SupportSQLiteDatabase db) {
        }
    }

    /** Gathers a database's settings and builds it as its generated "_Impl" class. */
    public static class Builder<T extends RoomDatabase> {
        private final android.content.Context context;
        private final Class<T> klass;
        private final String name;
        private final List<Callback> callbacks = new ArrayList<>();
        private final Map<Integer, Map<Integer, Migration>> migrations = new HashMap<>();
        private boolean allowMainThreadQueries;
        private boolean requireMigration = true;
        private Executor queryExecutor;
        private Executor transactionExecutor;
        private SupportSQLiteOpenHelper.Factory factory;

        Builder(android.content.Context context, Class<T> klass, String name) {
            this.context = context;
            this.klass = klass;
            this.name = name;
        }

        public Builder<T> addCallback(Callback callback) {
            callbacks.add(callback);
            return this;
        }

        public Builder<T> addMigrations(Migration... added) {
            for (Migration migration : added) {
                migrations.computeIfAbsent(migration.startVersion, k -> new HashMap<>())
                        .put(migration.endVersion, migration);
            }
            return this;
        }

        public Builder<T> allowMainThreadQueries() {
            allowMainThreadQueries = true;
            return this;
        }

        public Builder<T> fallbackToDestructiveMigration() {
            requireMigration = false;
            return this;
        }

        public Builder<T> setQueryExecutor(Executor executor) {
            queryExecutor = executor;
            return this;
        }

        public Builder<T> setTransactionExecutor(Executor executor) {
            transactionExecutor = executor;
            return this;
        }

        public Builder<T> openHelperFactory(SupportSQLiteOpenHelper.Factory factory) {
            this.factory = factory;
            return this;
        }

        public T build() {
            Executor query = queryExecutor != null ? queryExecutor : Executors.newFixedThreadPool(2);
            Executor transaction = transactionExecutor != null ? transactionExecutor : query;
            SupportSQLiteOpenHelper.Factory helperFactory = factory != null ? factory
                    : new androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory();
            DatabaseConfiguration configuration = new DatabaseConfiguration(context, name, helperFactory,
                    migrations, callbacks, allowMainThreadQueries, query, transaction, requireMigration);
            T database = Room.getGeneratedImplementation(klass, "_Impl");
            database.init(configuration);
            return database;
        }
    }
}
