package app.basket

import app.storefront.PosKspOperationModel
import g4.j_2
import java.math.BigDecimal

/** The basket's list: the operations section, with the limits' text as its description. */
object BasketContent {
    fun render(
        descriptionText: String,
        operations: List<PosKspOperationModel>,
        uohId: String,
        checkedAll: Boolean,
        basketLowLimit: BigDecimal,
        basketHighLimit: BigDecimal,
        onNavigationClick: kotlin.jvm.functions.Function0<Unit>,
        onContinueButtonClick: kotlin.jvm.functions.Function2<BigDecimal, List<PosKspOperationModel>, Unit>,
        composer: j_2,
        changed: Int,
    ) = OperationsSection(
        descriptionText, operations, uohId, checkedAll, basketLowLimit, basketHighLimit,
        // The compiled forms' function types are the Kotlin ones at run time.
        (onNavigationClick as Any) as () -> Unit, (onContinueButtonClick as Any) as (BigDecimal, List<PosKspOperationModel>) -> Unit,
        composer, changed,
    )
}
