/*
 * Supplies the loan screen's section lists as already completed Singles. Promos and services are
 * always empty whatever the loan argument, and actions hold a single LoanActionItem only when the
 * loan action feature flag is on.
 */
package loans.sections

import app.flags.FeatureFlags
import app.insurance.InsuranceMarker
import io.reactivex.Single
import loanactions.LoanActionItem
import ru.melrano.mobile.common.loans.api.models.domain.LoanSectionItem
import sectionsapi.LoanSectionsSource

class LoanSectionsProvider(private val featureToggle: FeatureFlags) :
    LoanSectionsSource,
    InsuranceMarker {

    override fun getPromos(loan: Boolean): Single<List<LoanSectionItem<Any>>> {
        return Single.just(mutableListOf())
    }

    override fun getActions(): Single<List<LoanSectionItem<Any>>> {
        val items = mutableListOf<LoanSectionItem<Any>>()
        // With the flag off, the actions list stays empty.
        if (featureToggle.isLoanActionEnabled()) {
            items.add(LoanSectionItem(LoanActionItem::class.java, LoanActionItem()))
        }

        return Single.just(items)
    }

    override fun getServices(loan: Boolean): Single<List<LoanSectionItem<Any>>> {
        return Single.just(mutableListOf())
    }
}
