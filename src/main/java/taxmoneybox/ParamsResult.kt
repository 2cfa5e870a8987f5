package taxmoneybox

import ru.melrano.mobile.feature.efs.selfemployed.impl.taxmoneybox.models.domain.SempTaxMoneyBoxParams

/** What a tax money box link's query gives: the screen's parameters, or a failure when they are incomplete. */
sealed interface ParamsResult {
    data object Failure : ParamsResult
    data class Success(val params: SempTaxMoneyBoxParams) : ParamsResult
}
