package app.loan.interactor

import ru.melrano.mobile.backend.BankBackend
import ru.melrano.mobile.feature.efs.loan.impl.presentation.adapter.LoanOrderItem

/** The client's loan orders (requests for a loan service), from the back end's `loanOrders` records. */
class LoanTabInfoInteractor {

    fun getLoanOrders(): List<LoanOrderItem> =
        BankBackend.records("loanOrders").map { order ->
            LoanOrderItem(
                id = order["orderId"].orEmpty(),
                title = order["title"].orEmpty(),
                orderType = order["orderType"].orEmpty(),
                periodPaymentMessage = order["periodPaymentMessage"].orEmpty(),
            )
        }
}
