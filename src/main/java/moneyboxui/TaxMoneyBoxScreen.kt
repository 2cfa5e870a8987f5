package moneyboxui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import g4.j_2
import ru.melrano.mobile.feature.efs.selfemployed.impl.taxmoneybox.models.domain.SempTaxMoneyBoxParams

/** The tax money box screen: what it was opened for (its screen, and the sum and payer when given). */
object TaxMoneyBoxScreen {
    @JvmStatic
    @Composable
    fun Content(params: SempTaxMoneyBoxParams?, composer: j_2, changed: Int) {
        when (params) {
            is SempTaxMoneyBoxParams.WithDefaultParam -> Text(params.screen)
            is SempTaxMoneyBoxParams.WithAdditionalParams -> {
                Text(params.screen)
                Text(params.sum)
                Text(params.counterParty)
            }
            null -> Unit
        }
    }
}
