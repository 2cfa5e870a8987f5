/*
 * Backs the loan notification DAO with raw SQL over the Room database's SQLite helper. Reads run
 * one query and map each cursor row into an entity. Inserts run inside a Room transaction and
 * report the row id. Neither method touches the database until its Rx stream is subscribed, and
 * the Flowable emits the list once and then completes.
 */
package loandao

import androidx.room.RoomDatabase
import entities.LoanNotificationEntity
import io.reactivex.Flowable
import io.reactivex.Single

/** The loan DAO over [database]'s `notifications` table, as Room generates it for [LoanInfoDao]. */
class LoanInfoDao_Impl(private val database: RoomDatabase) : LoanInfoDao {

    override fun getLoanInfo(loanId: String): Flowable<List<LoanNotificationEntity>> = Flowable.fromCallable {
        val db = database.openHelper.writableDatabase
        // The loan id is escaped and quoted with sqlEscapeString, not bound as a parameter. Rows
        // come back ordered by id.
        db.query(
            "SELECT `id`, `loanId`, `operationType`, `statusCode`, `message`, `messageTitle` FROM `notifications` WHERE `loanId` = " +
                android.database.DatabaseUtils.sqlEscapeString(loanId) + " ORDER BY `id`"
        ).use { cursor ->
            val rows = ArrayList<LoanNotificationEntity>(cursor.count)
            while (cursor.moveToNext()) {
                // Cursor indexes follow the SELECT's column order, and the loanId column fills
                // primaryLoanNumber.
                rows += LoanNotificationEntity(
                    id = cursor.getLong(0),
                    primaryLoanNumber = cursor.getString(1),
                    operationType = cursor.getInt(2),
                    statusCode = cursor.getString(3),
                    message = cursor.getString(4),
                    messageTitle = cursor.getString(5),
                )
            }
            rows
        }
    }

    override fun insertNotification(notification: LoanNotificationEntity): Single<Long> = Single.fromCallable {
        val db = database.openHelper.writableDatabase
        database.beginTransaction()
        try {
            // An id of 0 lets SQLite assign the next one, as Room does for an auto-generated key.
            db.execSQL(
                "INSERT OR REPLACE INTO `notifications` (`id`, `loanId`, `operationType`, `statusCode`, `message`, `messageTitle`) VALUES (?, ?, ?, ?, ?, ?)",
                arrayOf(
                    notification.id.takeIf { it != 0L }, notification.primaryLoanNumber, notification.operationType,
                    notification.statusCode, notification.message, notification.messageTitle,
                ),
            )
            // last_insert_rowid is read on the same connection inside the transaction, so it
            // reports the row just written, even when REPLACE first removed a conflicting row.
            val rowId = db.query("SELECT last_insert_rowid()").use { cursor -> cursor.moveToFirst(); cursor.getLong(0) }
            database.setTransactionSuccessful()
            rowId
        } finally {
            // Without setTransactionSuccessful, endTransaction rolls back, so a failed insert or
            // id read leaves the table unchanged and the error reaches the Single.
            database.endTransaction()
        }
    }
}
