/*
 * Returns the buyer text, cost and count inputs to their starting state and clears both error
 * messages; each null argument is skipped, so a caller can reset only the parts it has.
 */
package efs.nornelix.fields

import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.viewmodels.BuyerInfo
import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.viewmodels.CostItemViewModel
import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.viewmodels.CountItemViewModel
import java.math.BigInteger

class FieldsResetter(
    val presenter: NorneLixViewModel
) : (BuyerInfo?, CostItemViewModel?, CountItemViewModel?) -> Unit {
    override fun invoke(buyerInfo: BuyerInfo?, costItem: CostItemViewModel?, countItem: CountItemViewModel?) {
        buyerInfo?.textField?.set("")
        costItem?.valueState?.update("")
        costItem?.errorMessage?.value = null
        // Count goes back to BigInteger.ONE, unlike the cost, which is emptied.
        countItem?.valueState?.update(BigInteger.ONE)
        countItem?.errorMessage?.value = null
    }
}
