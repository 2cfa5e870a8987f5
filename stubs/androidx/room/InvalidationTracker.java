// Stand-in for androidx.room.InvalidationTracker (AndroidX room runtime, served only as an AAR).
// Keeps the observers of the database's tables and tells those watching a table when it is reported
// changed.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class InvalidationTracker {

    private final RoomDatabase database;
    private final Set<String> tableNames = new HashSet<>();
    private final Map<String, String> shadowTables;
    private final Map<String, Set<String>> viewTables;
    private final List<Observer> observers = new CopyOnWriteArrayList<>();
    private final Set<String> pending = new HashSet<>();
    private volatile boolean initialized;

    public InvalidationTracker(RoomDatabase database, Map<String, String> shadowTablesMap,
            Map<String, Set<String>> viewTables, String... tableNames) {
        this.database = database;
        this.shadowTables = shadowTablesMap;
        this.viewTables = viewTables;
        for (String name : tableNames) {
            this.tableNames.add(name.toLowerCase(Locale.US));
        }
    }

    void internalInit(SupportSQLiteDatabase db) {
        initialized = true;
    }

    public void addObserver(Observer observer) {
        observers.add(observer);
    }

    public void removeObserver(Observer observer) {
        observers.remove(observer);
    }

    /** Records that tables changed; observers hear of it on the next refresh. */
    public void notifyObserversByTableNames(String... tables) {
        synchronized (pending) {
            pending.addAll(Arrays.asList(tables));
        }
        refreshVersionsAsync();
    }

    public void refreshVersionsAsync() {
        Set<String> changed;
        synchronized (pending) {
            if (pending.isEmpty()) {
                return;
            }
            changed = new HashSet<>(pending);
            pending.clear();
        }
        for (Observer observer : observers) {
            Set<String> hit = new HashSet<>();
            for (String table : observer.tables) {
                for (String name : changed) {
                    if (name.equalsIgnoreCase(table)) {
                        hit.add(table);
                    }
                }
            }
            if (!hit.isEmpty()) {
                observer.onInvalidated(hit);
            }
        }
    }

    public abstract static class Observer {
        final String[] tables;

        protected Observer(String firstTable, String... rest) {
            List<String> all = new ArrayList<>();
            all.add(firstTable);
            all.addAll(Arrays.asList(rest));
            tables = all.toArray(new String[0]);
        }

        public Observer(String[] tables) {
            this.tables = tables.clone();
        }

        public abstract void onInvalidated(Set<String> tables);

        boolean isRemote() {
            return false;
        }
    }
}
