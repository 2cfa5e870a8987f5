/*
 * Builds the transparent loan presenter from its hosting activity. Interactors and the router come
 * from the loan feature API, and dispatchers, toggles and the wrapper come from core APIs. The
 * operation type, entry point, start date, loan type and loan id come from the launching intent's
 * extras.
 */
package app.loan.factory

import V5.g
import featuretoggle.FeatureToggle
import app.loan.LoanOperationType
import app.loan.LoanType
import loanfeature.EfsLoanFeatureToggle
import app.loan.router.IEfsLoanRouter
import app.loan.transparent.EfsLoanTransparentPresenter
import ru.melrano.mobile.feature.efs.loan.impl.presentation.activity.EfsLoanTransparentActivity
import java.util.Date

internal class EfsLoanInitialDataFactory(private val activity: EfsLoanTransparentActivity) :
    g<EfsLoanTransparentPresenter> {

    /**
     * Each call creates a new presenter. The operationType and entryPoint extras are cast to
     * non-null types, so the call throws if either one is missing, while loanStartDate, loanType
     * and loanId may be absent and are passed as null.
     */
    override fun get(): EfsLoanTransparentPresenter = EfsLoanTransparentPresenter(
        activity.loanFeatureApi.loanInfoInteractor,
        activity.loanFeatureApi.loanTabInfoInteractor,
        activity.coroutinesCoreApi.getCoroutineDispatchers(),
        activity.loanFeatureApi.loanRouter,
        activity.featureToggleApi.getFeatureToggle(FeatureToggle::class.java),
        activity.featureToggleApi.getFeatureToggle(EfsLoanFeatureToggle::class.java),
        activity.intent.getSerializableExtra("operationType") as LoanOperationType,
        activity.intent.getSerializableExtra("entryPoint") as IEfsLoanRouter.EfsLoanEntry,
        activity.wrapperCoreApi.getWrapper(),
        activity.intent.getSerializableExtra("loanStartDate") as Date?,
        activity.intent.getSerializableExtra("loanType") as LoanType?,
        activity.intent.getStringExtra("loanId")
    )
}
