package loandao

import entities.LoanNotificationEntity
import io.reactivex.Flowable
import io.reactivex.Single

/** The loan database's access to the notifications stored per loan. */
interface LoanInfoDao {
    /** The notifications stored for [loanId]. */
    fun getLoanInfo(loanId: String): Flowable<List<LoanNotificationEntity>>

    /**
     * Stores [notification], replacing the one of the same loan, operation type and status code;
     * gives the row id.
     */
    fun insertNotification(notification: LoanNotificationEntity): Single<Long>
}
