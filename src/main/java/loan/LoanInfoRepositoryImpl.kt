/*
 * Reads loan info and saves loan notifications through the DAO of LoanInfoDatabase, converting
 * between database entities and app models.
 */
package loan

import entities.LoanNotificationEntity

import io.reactivex.Completable

import app.loan.LoanNotification

import ru.melrano.mobile.feature.efs.loan.impl.data.db.LoanInfoDatabase

class LoanInfoRepositoryImpl(
    private val database: LoanInfoDatabase,
) : LoanInfoRepository {

    override fun getLoanInfo(loanId: String) =
        database.getLoanInfoDao().getLoanInfo(loanId).map { entities ->
            entities.toLoanInfo()
        }

    override fun saveNotification(loanId: String, notification: LoanNotification) =
        database.getLoanInfoDao().insertNotification(
            notification.run {
                // The operation type is stored as its ordinal, so reordering that enum changes how
                // saved rows read back.
                LoanNotificationEntity(
                    id = 0L,
                    primaryLoanNumber = loanId,
                    operationType = operationType.ordinal,
                    statusCode = statusCode,
                    message = message,
                    messageTitle = messageTitle,
                )
            },
        ).flatMapCompletable {
            // The insert result is discarded; only completion or an insert error reaches the
            // caller.
            Completable.complete()
        }
}
