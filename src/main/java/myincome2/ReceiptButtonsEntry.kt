/*
 * Passes the Java-facing call of the receipt buttons on to the package-level showReceiptButtons,
 * without the composer and its change flags.
 */
package myincome2

import g4.j_2
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.models.domain.SempMyIncomePageInfoDomainModel
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.models.domain.SempMyIncomeReceiptListDomainModel

/** [showReceiptButtons] in the compiled form that Java content calls (with the composer and its flags). */
object ReceiptButtons {
    /**
     * Static, so Java callers reach it through the class without the object instance.
     */
    @JvmStatic
    fun showReceiptButtons(
        tab: SempMyIncomePageInfoDomainModel.Tabs.CreatedReceiptsTab?,
        receipt: SempMyIncomeReceiptListDomainModel.Receipt,
        onSendButtonClick: () -> Unit,
        onRepeatButtonClick: () -> Unit,
        onCancelButtonClick: () -> Unit,
        composer: j_2,
        changed: Int,
    ) {
        // The qualified name targets the package-level function, not this seven-parameter member.
        myincome2.showReceiptButtons(tab, receipt, onSendButtonClick, onRepeatButtonClick, onCancelButtonClick)
    }
}
