/*
 * Loads the details of one loan as an RxJava Single and reacts to chip selection in a ChipGroup.
 * subscribe reads the details path from settings, checks the session, sends a LoanDetailRequestV2
 * to EfsHost, converts the LoanDetailsResponseV2 with toLoanDetails and emits the result,
 * reporting the caught failures through the emitter. onCheckedChanged maps the checked chip's tag
 * to a ChipOption for the filter model and scrolls to that chip.
 */
package loan

import android.view.View

import chipmodels.ChipFilterModel

import chips.ChipOption

import chipviews.ChipScrollHelper

import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

import endpoints.EfsHost

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

import app.loan.ApiPathKey

import ru.melrano.mobile.core.efs.beans.EfsServerException
import ru.melrano.mobile.core.efs.net.api.EfsAuthException
import ru.melrano.mobile.core.exceptions.DataException
import ru.melrano.mobile.core.network.ConnectorException
import ru.melrano.mobile.feature.efs.loan.impl.models.data.LoanDetailRequestV2
import ru.melrano.mobile.feature.efs.loan.impl.models.data.LoanDetailsResponseV2

import stringutils.Strings

/**
 * Serves two callbacks: the loan details request reads [hci] as the loan service and
 * [loanNumber] as the loan number; the chip listener reads [hci] as the chip filter model
 * and [loanNumber] as the chip scroll helper.
 */
class LoanDetailsLoader(
    private val hci: Any?,
    private val loanNumber: Any?,
) : SingleOnSubscribe<Any>, ChipGroup.OnCheckedStateChangeListener {

    @Throws(Exception::class)
    override fun subscribe(emitter: SingleEmitter<Any>) {
        // A constructor value of another type throws ClassCastException out of subscribe.
        val number = this.loanNumber as String
        val loanService = this.hci as LoanService
        val path = loanService.settings.getString(ApiPathKey.LOAN_DETAILS, "pathForLoanDetails")
        // An empty path ends the call with a DataException before the session check or any request
        // is made.
        if (Strings.isEmpty(path)) {
            val ex = DataException(
                "Invalid loan details service v2 path!",
            )
            ex.message
            emitter.onError(ex)
            return
        }
        loanService.sessionChecker.check()
        try {
            val loanDetails = loanService.toLoanDetails(
                loanService.requestFactory.create(EfsHost)
                    .path(path)
                    .body(
                        LoanDetailRequestV2(
                            number,
                        ),
                    )
                    .execute(
                        LoanDetailsResponseV2::class.java,
                    ),
            )
            emitter.onSuccess(loanDetails)
        } catch (e: ConnectorException) {
            // Connection and auth errors reach the subscriber unchanged, server errors are
            // replaced by a DataException that drops the original exception, and other exceptions
            // are not caught here.
            emitter.onError(e)
        } catch (e: EfsAuthException) {
            emitter.onError(e)
        } catch (e: EfsServerException) {
            emitter.onError(DataException("Invalid loan details v2response"))
        }
    }

    override fun onCheckedChanged(group: ChipGroup, checkedIds: List<Int>) {
        // Only the single checked chip is read, not checkedIds; with no chip checked the lookup
        // finds no view and nothing happens.
        val view = group.findViewById<View>(group.checkedChipId)
        val chip = view as? Chip
        if (chip != null) {
            chip.sendAccessibilityEvent(8)
            // The chip's tag text is matched against enum entry names, so a missing or unknown tag
            // selects no option.
            val option =
                ChipOption.entries.find {
                    it.name ==
                            chip.tag.toString()
                }
            // Scrolling to the chip still happens when no option matched.
            if (option != null) {
                (hci as ChipFilterModel).onOptionSelected.invoke(option)
            }
            (loanNumber as ChipScrollHelper).scrollTo(chip)
        }
    }
}
