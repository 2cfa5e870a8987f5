/*
 * Turns loan section items into presenters for a loan list. Each item is matched by its itemClass
 * to a LoanScreenState, and header states are appended after the items when certain kinds are
 * present. Every resulting state is then wrapped in a LoanItemPresenter. The shared-loan check
 * reads the interactor's toggle, while presenters get the separately injected
 * efsLoanFeatureToggle.
 */
package app.loan.mapper

import accessibility.AccessibilityHelper
import app.loan.LoanModel
import app.loan.LoanProductBeanV2
import app.loan.card.LoanScreenState
import app.loan.item.LoanItemPresenter
import loanfeature.EfsLoanFeatureToggle
import resources.ResourceManager
import loan.detail.LoanFeatureToggleHolder
import ru.melrano.mobile.common.loans.api.models.domain.LoanSectionItem
import ru.melrano.mobile.feature.efs.loan.api.models.presentation.LoanProductNoServiceBean
import ru.melrano.mobile.feature.efs.loan.api.models.presentation.LoanProductWarningBean

class LoanItemMapper(
    private val interactor: LoanFeatureToggleHolder,
    private val accessibilityHelper: AccessibilityHelper,
    private val resourceManager: ResourceManager,
    private val efsLoanFeatureToggle: EfsLoanFeatureToggle
) {
    /**
     * Output follows the order of beans, with headers placed last; items of any other class are
     * dropped, so empty input gives an empty list.
     */
    fun mapSections(beans: List<LoanSectionItem<*>>, isDopOrderPending: Boolean): ArrayList<LoanItemPresenter> {
        val result = arrayListOf<LoanItemPresenter>()
        with(interactor.efsLoanFeatureToggle) {
            val newList = beans.mapNotNull {
                when (it.itemClass) {
                    LoanProductBeanV2::class.java -> {
                        val item = it.item as LoanProductBeanV2
                        // A loan with a confidant becomes SharedLoanState only while the toggle is
                        // on; with it off, the same item maps to LoanState.
                        val loanScreenState = if (isSharedLoanEnabled() && item.hasConfidant) {
                            LoanScreenState.SharedLoanState(item)
                        } else {
                            LoanScreenState.LoanState(item)
                        }
                        loanScreenState
                    }
                    LoanModel::class.java -> LoanScreenState.LoanOrderState(it.item as LoanModel)
                    LoanProductWarningBean::class.java -> LoanScreenState.WarningState
                    LoanProductNoServiceBean::class.java -> LoanScreenState.NoServiceState
                    else -> null
                }
            }.toMutableList()

            // Added once however many orders exist; for example, two LoanModel items give two
            // order states and one header.
            if (beans.any { it.itemClass == LoanModel::class.java }) {
                newList.add(LoanScreenState.LoanOrderHeaderState)
            }
            // Scans beans rather than newList, so the check does not depend on how the toggle
            // mapped each loan.
            val activeConfidantLoan = beans.any {
                it.itemClass == LoanProductBeanV2::class.java && (it.item as LoanProductBeanV2).hasConfidant
            }
            // The shared loan header is skipped while an additional order is pending
            if (isSharedLoanEnabled() && activeConfidantLoan && !isDopOrderPending) {
                newList.add(LoanScreenState.SharedLoanHeaderState)
            }
            newList.forEach {
                result.add(
                    LoanItemPresenter(
                        it,
                        accessibilityHelper,
                        resourceManager,
                        efsLoanFeatureToggle
                    )
                )
            }
        }
        return result
    }
}
