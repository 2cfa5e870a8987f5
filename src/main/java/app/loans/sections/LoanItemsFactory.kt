/*
 * Builds the loan list rows for one extended id. It fetches loan sections from the loan feature
 * found through the service locator, sends show analytics for each section, and turns the sections
 * into presenters through the inner feature's repository. Each presenter is then wrapped in a
 * LoanItemListItem keyed by its state. Analytics go out before any presenter is created, once per
 * section each time the list is provided.
 */
package app.loans.sections

import app.loan.LoanProductBeanV2
import app.loan.card.LoanScreenState
import app.loan.launcher.LoanFeatureLauncher
import locator.ServiceLocator
import events.LoanProductShowEvent
import events.LoanWarningEvent
import events.LoanWarningExtraEvent
import analytics.AnalyticsPlugin
import ru.melrano.mobile.common.loans.api.models.domain.LoanSectionItem
import ru.melrano.mobile.feature.efs.loan.api.di.EfsLoanFeatureApi
import ru.melrano.mobile.feature.efs.loan.api.models.presentation.LoanProductWarningBean
import ru.melrano.mobile.feature.efs.loan.impl.di.main.EfsLoanFeatureInnerApi

class LoanItemsFactory(private val featureLauncher: LoanFeatureLauncher) : ListProvider {
    /**
     * getResult() must be non-null; a null result throws here, as does a locator lookup that
     * returns an object of another type.
     */
    override fun provideList(extendedId: String, analyticPlugin: AnalyticsPlugin): ArrayList<LoanItemListItem> =
        (ServiceLocator.registry.getFeature(EfsLoanFeatureApi::class.java) as EfsLoanFeatureApi)
            .dependencies
            .getLoanSections(extendedId)
            .getResult()!!
            .onEach {
                analyticPlugin.updateAnalytics(it)
            }
            .let {
                (ServiceLocator.getInnerApi(EfsLoanFeatureApi::class.java, EfsLoanFeatureInnerApi::class.java) as EfsLoanFeatureInnerApi)
                    .loanRepository
                    .createPresenters(it, true)
            }
            .mapIndexedTo(ArrayList()) { _, presenter ->
                LoanItemListItem(
                    key = presenter.itemState.key,
                    viewModel = presenter,
                    featureLauncher = featureLauncher,
                    analyticPlugin = analyticPlugin,
                )
            }

    private fun AnalyticsPlugin.updateAnalytics(sectionOpenItem: LoanSectionItem<*>) {
        // Product content sends one show event. Warning content always sends the warning event and
        // adds the extra event only when flagEnabled is false. Any other content sends nothing.
        if (sectionOpenItem.content is LoanProductBeanV2) {
            sendEvent(LoanProductShowEvent())
        } else if (sectionOpenItem.content is LoanProductWarningBean) {
            if ((sectionOpenItem.content as LoanProductWarningBean).flagEnabled) sendEvent(LoanWarningEvent()) else {
                sendEvent(LoanWarningEvent())
                sendEvent(LoanWarningExtraEvent())
            }
        }
    }

    /**
     * Loan, order and shared loan states take the model id as their key, while the warning,
     * no-service and header states use fixed strings.
     */
    private val LoanScreenState.key: String
        get() = when (this) {
            is LoanScreenState.LoanState -> this.model.id
            is LoanScreenState.LoanOrderState -> this.model.id
            is LoanScreenState.WarningState -> "WarningStateLoanListItem"
            is LoanScreenState.NoServiceState -> "NoServiceStateLoanListItem"
            is LoanScreenState.LoanOrderHeaderState -> "LoanOrderHeaderStateListItem"
            is LoanScreenState.SharedLoanState -> this.model.id
            is LoanScreenState.SharedLoanHeaderState -> "SharedLoanHeaderStateLoanListItem"
        }
}
