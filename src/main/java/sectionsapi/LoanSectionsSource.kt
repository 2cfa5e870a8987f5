package sectionsapi

import io.reactivex.Single
import ru.melrano.mobile.common.loans.api.models.domain.LoanSectionItem

/** The blocks of a loan's sections list: promos, actions and services, each answered once. */
interface LoanSectionsSource {
    fun getPromos(loan: Boolean): Single<List<LoanSectionItem<Any>>>
    fun getActions(): Single<List<LoanSectionItem<Any>>>
    fun getServices(loan: Boolean): Single<List<LoanSectionItem<Any>>>
}
