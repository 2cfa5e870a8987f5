package interactor

import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.models.domain.SempMyIncomePageInfoDomainModel

/** Where "My income" loads its page's info (texts of the tabs, filter and info pages) from. */
interface MyIncomeInteractor {
    suspend fun getPageInfo(): SempMyIncomePageInfoDomainModel
}
