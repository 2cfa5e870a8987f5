package models

import ru.melrano.mobile.feature.efs.selfemployed.impl.createreceipt.models.presenation.SempCreateReceiptType
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.models.domain.SempMyIncomePageInfoDomainModel
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.models.domain.SempMyIncomeReceiptListDomainModel

/** Where "My income" leads (myincome.SempMyIncomeNavigator.navigate opens each). */
sealed class MyIncomeAction {

    /** The receipt form, of the given kind. */
    data class CreateReceipt(val type: SempCreateReceiptType) : MyIncomeAction()

    /** The filter of the lists, over the screen. */
    object OpenFilter : MyIncomeAction()

    /** The income statistics. */
    object OpenStatistic : MyIncomeAction()

    /** A receipt's details, with the page's texts ([deal]) where loaded. */
    data class OpenReceiptDetails(
        val receipt: SempMyIncomeReceiptListDomainModel.Receipt,
        val deal: SempMyIncomePageInfoDomainModel?,
    ) : MyIncomeAction()

    /** A received transfer's details: its operation id and date. */
    data class OpenTransferDetails(val receiptId: String, val dateString: String) : MyIncomeAction()
}
