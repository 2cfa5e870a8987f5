package ru.melrano.mobile.feature.efs.loan.impl.bdui.data

import app.domain.screens.BduiContent
import app.loan.LoanType
import app.loan.header.LoanDetailsAction
import app.loan.header.LoanDetailsScreenInfo
import app.loan.header.LoanProductHeader
import loan.bdui.presentation.LoanWidgetSource
import loandetails.LoanDetailsScreen
import ru.melrano.mobile.backend.BankBackend
import ru.melrano.mobile.feature.efs.loan.impl.bdui.models.data.exceptions.LoanDetailsExceptions
import ru.sber.nova.composecore.utils.segment.SegmentTextUtils

/**
 * The loan details screen's source over the back end: a loan's header is its `loanDetails` record
 * and its extra texts are its `loanAbout` rows. The details it loads go to [onAction] (the screen's
 * view model): loaded, or an error when the back end has no details of the loan.
 */
class LoanDetailsBackendSource(private val onAction: (LoanDetailsAction) -> Unit) : LoanWidgetSource {

    override fun prepare(): Any = this

    override suspend fun loadLoanDetails(loanId: String) {
        val screen = loadScreen(loanId, LoanType.DEFAULT)
        onAction(
            if (screen == null) {
                LoanDetailsAction.LoanDetailsError(LoanDetailsExceptions())
            } else {
                LoanDetailsAction.LoanDetailsLoaded(LoanDetailsScreenInfo(screen.content, screen.header, screen.additionalText, loanId))
            }
        )
    }

    override suspend fun loadScreen(productId: String, productType: LoanType): LoanDetailsScreen? {
        val details = BankBackend.records("loanDetails").firstOrNull { it["loanId"] == productId } ?: return null
        fun text(key: String) = SegmentTextUtils.textOf(details[key].orEmpty())
        val header = LoanProductHeader(
            label = text("label"),
            value = text("value"),
            isDetailVisible = !details["detail"].isNullOrEmpty(),
            detail = text("detail"),
            isInfoVisible = !details["info"].isNullOrEmpty(),
            info = text("info"),
            isDescriptionVisible = !details["description"].isNullOrEmpty(),
            description = text("description"),
            status = text("status"),
            statusButton = text("statusButton"),
        )
        val additionalText = BankBackend.records("loanAbout")
            .filter { it["loanId"] == productId }
            .associate { it["title"].orEmpty() to it["value"].orEmpty() }
        return LoanDetailsScreen(BduiContent(mainScreen = null, popUpScreens = emptyList()), header, additionalText)
    }
}
