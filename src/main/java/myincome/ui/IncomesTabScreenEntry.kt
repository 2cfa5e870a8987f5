package myincome.ui

import g4.j_2
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.models.domain.SempMyIncomePageInfoDomainModel

/** [IncomesTabContent] in the compiled form that Java content calls (with the composer and its flags). */
object IncomesTabScreen {
    @JvmStatic
    fun IncomesTabContent(
        tab: SempMyIncomePageInfoDomainModel.Tabs.IncomesTab?,
        onCreateReceiptButtonClick: () -> Unit,
        composer: j_2,
        changed: Int,
    ) {
        myincome.ui.IncomesTabContent(tab, onCreateReceiptButtonClick)
    }
}
