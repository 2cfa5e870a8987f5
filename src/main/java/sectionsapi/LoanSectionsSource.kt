package sectionsapi

import io.reactivex.y
import ru.melrano.mobile.common.loans.api.models.domain.LoanSectionItem

/** The blocks of a loan's sections list: promos, actions and services, each answered once. */
interface LoanSectionsSource {
    fun getPromos(loan: Boolean): y<List<LoanSectionItem<Any>>>
    fun getActions(): y<List<LoanSectionItem<Any>>>
    fun getServices(loan: Boolean): y<List<LoanSectionItem<Any>>>
}
