/*
 * Builds the SQLite open helper for a version-1 database with one table, `notifications`, plus a
 * unique index over loanId, operationType and statusCode. The helper's delegate creates, drops and
 * validates that schema. On open, the delegate records the database and starts the invalidation
 * tracker before passing the event to registered callbacks. The class can also empty the table and
 * compact the file. It hands out one LoanInfoDao, created lazily and reused for the database's
 * lifetime.
 */
package ru.melrano.mobile.feature.efs.loan.impl.data.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import loandao.LoanInfoDao
import loandao.LoanInfoDao_Impl

internal class LoanInfoDatabase_Impl : LoanInfoDatabase() {
    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls to getLoanInfoDao still
     * share a single DAO instance.
     */
    private val notificationDao =
        lazy {
            LoanInfoDao_Impl(this)
        }

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // Version 1 is the schema version. The first hash string passed below is the same value
        // written to room_master_table, which lets Room detect a schema that no longer matches on
        // later opens.
        val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(1) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                // id is assigned by SQLite when a row is inserted with it unset, and every other
                // column rejects NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `notifications` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `loanId` TEXT NOT NULL, `operationType` INTEGER NOT NULL, `statusCode` TEXT NOT NULL, `message` TEXT NOT NULL, `messageTitle` TEXT NOT NULL)")
                // A second row with the same loanId, operationType and statusCode breaks this
                // unique constraint.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_notifications_loanId_operationType_statusCode` ON `notifications` (`loanId`, `operationType`, `statusCode`)")
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // The fixed id plus INSERT OR REPLACE keeps exactly one row holding the identity
                // hash, however often this runs.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '209ed1d0e39ca451322ea0085b53d0ad')")
            }

            // The table is dropped first, and only then are the callbacks told about the
            // destructive migration.
            override fun dropAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `notifications`")
                val _callbacks = mCallbacks
                if (_callbacks != null) {
                    for (_callback in _callbacks) {
                        _callback.onDestructiveMigration(db)
                    }
                }
            }

            override fun onCreate(db: SupportSQLiteDatabase) {
                val _callbacks = mCallbacks
                if (_callbacks != null) {
                    for (_callback in _callbacks) {
                        _callback.onCreate(db)
                    }
                }
            }

            override fun onOpen(db: SupportSQLiteDatabase) {
                // mDatabase is set before the tracker and the callbacks run, so both already see
                // the open database.
                mDatabase = db
                internalInitInvalidationTracker(db)
                val _callbacks = mCallbacks
                if (_callbacks != null) {
                    for (_callback in _callbacks) {
                        _callback.onOpen(db)
                    }
                }
            }

            override fun onPreMigrate(db: SupportSQLiteDatabase) {
                // This runs before any migration step.
                dropFtsSyncTriggers(db)
            }

            // Builds the expected description of `notifications` and compares it with what
            // TableInfo.read finds on disk. On a mismatch, it returns a failure whose message
            // shows both descriptions.
            override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                val _columnsNotifications: MutableMap<String, TableInfo.Column> = HashMap(6)
                // In each Column, true marks NOT NULL. The number is the primary-key position: 1
                // for id, 0 for columns outside the key.
                _columnsNotifications["id"] = TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
                _columnsNotifications["loanId"] = TableInfo.Column("loanId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                _columnsNotifications["operationType"] = TableInfo.Column("operationType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                _columnsNotifications["statusCode"] = TableInfo.Column("statusCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                _columnsNotifications["message"] = TableInfo.Column("message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                _columnsNotifications["messageTitle"] = TableInfo.Column("messageTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                val _foreignKeysNotifications: MutableSet<TableInfo.ForeignKey> = HashSet(0)
                val _indicesNotifications: MutableSet<TableInfo.Index> = HashSet(1)
                // The index is unique, ascending on all three columns, and must match the index
                // created above or validation fails.
                _indicesNotifications.add(TableInfo.Index("index_notifications_loanId_operationType_statusCode", true, listOf("loanId", "operationType", "statusCode"), listOf("ASC", "ASC", "ASC")))
                val _infoNotifications: TableInfo = TableInfo("notifications", _columnsNotifications, _foreignKeysNotifications, _indicesNotifications)
                val _existingNotifications: TableInfo = TableInfo.read(db, "notifications")
                if (!_infoNotifications.equals(_existingNotifications)) {
                    return RoomOpenHelper.ValidationResult(false, "notifications(ru.melrano.mobile.feature.efs.loan.impl.data.db.entity.LoanNotificationEntity).\n" +
                            " Expected:\n" + _infoNotifications + "\n" +
                            " Found:\n" + _existingNotifications)
                }
                return RoomOpenHelper.ValidationResult(true, null)
            }
        }, "209ed1d0e39ca451322ea0085b53d0ad", "b51bcc4f78667f2cd4a7639da6050946")
        val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
        // The factory from the configuration decides the concrete helper. This method only
        // supplies the name and the callback.
        val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
        return _helper
    }

    /**
     * Only `notifications` is observed. The two empty maps declare no shadow tables and no
     * view-to-table mappings.
     */
    override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this, HashMap(0), HashMap(0), "notifications")

    override fun clearAllTables() {
        // Deleting and vacuuming do disk work, so a call from the main thread is rejected here.
        assertNotMainThread()
        val _db: SupportSQLiteDatabase = openHelper.writableDatabase
        try {
            beginTransaction()
            _db.execSQL("DELETE FROM `notifications`")
            setTransactionSuccessful()
        } finally {
            // The transaction is ended even if the delete throws. The WAL is then checkpointed, so
            // the space freed by the delete reaches the main file.
            endTransaction()
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            // VACUUM cannot run inside a transaction, so it is skipped when an outer transaction
            // is still open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM")
            }
        }
    }

    protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap: MutableMap<Class<*>, List<Class<*>>> = HashMap()
        // The DAO is registered with an empty list, meaning it needs no type converters.
        _typeConvertersMap[LoanInfoDao::class.java] = emptyList()
        return _typeConvertersMap
    }

    /**
     * There are no auto-migration specs, and the list below stays empty, so no automatic migration
     * is offered.
     */
    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> = HashSet()

    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val _autoMigrations: MutableList<Migration> = ArrayList()
        return _autoMigrations
    }

    /**
     * Every call returns the same lazily created DAO.
     */
    override fun getLoanInfoDao(): LoanInfoDao = notificationDao.value
}
