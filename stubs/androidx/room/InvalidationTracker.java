// Stand-in for androidx.room.InvalidationTracker (AndroidX room runtime, served only as an AAR).
// Knows the tables of its database that observers may watch; it is started once the database opens.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class InvalidationTracker {

    private final RoomDatabase database;
    private final List<String> tableNames;
    private volatile boolean initialized;

    public InvalidationTracker(RoomDatabase database, Map<String, String> shadowTablesMap,
            Map<String, Set<String>> viewTables, String... tableNames) {
        this.database = database;
        this.tableNames = Collections.unmodifiableList(Arrays.asList(tableNames));
    }

    void internalInit(SupportSQLiteDatabase db) {
        initialized = true;
    }
}
