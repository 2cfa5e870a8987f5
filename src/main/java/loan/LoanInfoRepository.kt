package loan

import app.loan.LoanNotification
import app.loan.LoanSectionType
import entities.LoanNotificationEntity
import io.reactivex.Completable
import io.reactivex.Flowable

/** The loan notifications kept on the device, by loan id. */
interface LoanInfoRepository {

    /** The loan's stored notifications, again each time they change. */
    fun getLoanInfo(loanId: String): Flowable<List<LoanNotification>>

    /** Stores a notification about an operation on the loan. */
    fun saveNotification(loanId: String, notification: LoanNotification): Completable
}

/** The stored rows as domain notifications (the operation type is stored as its ordinal; they are not closable). */
internal fun List<LoanNotificationEntity>.toLoanInfo(): List<LoanNotification> = map { entity ->
    LoanNotification(
        operationType = LoanSectionType.entries.getOrElse(entity.operationType) { LoanSectionType.DEFAULT },
        statusCode = entity.statusCode,
        message = entity.message,
        messageTitle = entity.messageTitle,
    )
}
