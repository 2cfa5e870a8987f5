package app.basket

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ksplistvm.KspListViewModel
import moneyformat.MoneyFormatter
import ru.melrano.mobile.core.models.data.base.money.MoneyCurrency
import ru.melrano.mobile.feature.efs.pointofsale.R

/**
 * The basket of the KSP list: the operations a loan after purchase can be taken for, the one of
 * [uohId] marked as chosen; the title names the installment card when [isInstallmentCard].
 */
@Composable
fun BasketScreen(
    viewModel: KspListViewModel,
    uohId: String?,
    isInstallmentCard: Boolean,
    onBackPressed: () -> Unit,
    onClosePress: () -> Unit,
) {
    Column {
        Row {
            TextButton(onClick = onBackPressed) { Text(stringResource(R.string.pos_ksp_list_back)) }
            Text(stringResource(if (isInstallmentCard) R.string.pos_ksp_list_title_installment_card else R.string.pos_ksp_list_title))
            TextButton(onClick = onClosePress) { Text(stringResource(R.string.pos_ksp_list_close)) }
        }
        for (operation in viewModel.operations) {
            Column {
                Text(operation.name)
                Text(operation.description)
                Text(MoneyFormatter().formatMoney(operation.amount, MoneyCurrency.RUB, false, true))
                if (uohId != null && operation.uohId == uohId) {
                    Text(stringResource(R.string.pos_ksp_list_chosen))
                }
            }
        }
    }
}
