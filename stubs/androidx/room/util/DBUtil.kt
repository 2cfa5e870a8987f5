// Stand-in for androidx.room.util.DBUtil (AndroidX room runtime, served only as an AAR).
@file:JvmName("DBUtil")

package androidx.room.util

import androidx.sqlite.db.SupportSQLiteDatabase

/** Drops the triggers that keep full-text-search tables in step, before a migration rewrites them. */
fun dropFtsSyncTriggers(db: SupportSQLiteDatabase) {
    val triggers = mutableListOf<String>()
    db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'").use { cursor ->
        while (cursor.moveToNext()) {
            triggers.add(cursor.getString(0))
        }
    }
    for (trigger in triggers) {
        if (trigger.startsWith("room_fts_content_sync_")) {
            db.execSQL("DROP TRIGGER IF EXISTS $trigger")
        }
    }
}
