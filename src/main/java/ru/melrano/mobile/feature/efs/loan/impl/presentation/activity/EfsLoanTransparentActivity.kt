/*
 * Transparent screen with an empty layout that drives loan selection through a view model and two
 * bottom dialogs. Dependencies come from the service locator in injectDependencies. setupScreen
 * then builds the view model, attaches observers to its item, order, loading, error and success
 * streams, and starts the work with checkHelpWithLoan. Each dialog choice goes to viewModel.select
 * with one non-null argument, and a dismiss with no selection finishes the activity. The view
 * model must be assigned before any dialog callback arrives, because reading the lateinit field
 * earlier throws.
 */
package ru.melrano.mobile.feature.efs.loan.impl.presentation.activity

import app.loan.factory.CheckableFieldCallback
import app.loan.factory.EfsLoanInitialDataFactory
import activitycallbacks.LoadingCallback
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import callbacks.ItemCallback
import callbacks.ResultCallback
import components.ComponentHolder
import dispatchers.CoroutineDispatchersProvider
import viewmodel.ViewModelFactory
import handlers.ErrorCallback
import helpers.HelperDependencies
import hosts.EfsFeatureHost
import hosts.EfsScreenHost
import locator.ServiceLocator
import ru.melrano.mobile.core.activity.BaseActivity
import ru.melrano.mobile.feature.efs.loan.api.di.EfsLoanFeatureApi
import ru.melrano.mobile.feature.efs.loan.impl.R
import ru.melrano.mobile.feature.efs.loan.impl.presentation.adapter.LoanItem
import ru.melrano.mobile.feature.efs.loan.impl.presentation.adapter.LoanOrderItem
import ru.melrano.mobile.feature.efs.loan.impl.presentation.fragment.EfsLoanChooseBottomDialog
import ru.melrano.mobile.feature.efs.loan.impl.presentation.fragment.EfsLoanOrderChooseBottomDialog
import viewmodel.EfsLoanTransparentViewModel

class EfsLoanTransparentActivity : BaseActivity(), EfsFeatureHost, EfsScreenHost, EfsLoanChooseBottomDialog.OnDialogDismissListener, EfsLoanOrderChooseBottomDialog.OnDialogDismissListener {

    lateinit var navigator: CoroutineDispatchersProvider
    lateinit var featureApi: EfsLoanFeatureApi
    lateinit var tracker: ComponentHolder
    lateinit var config: HelperDependencies
    lateinit var viewModel: EfsLoanTransparentViewModel

    /**
     * Read-only aliases over the injected fields; each one reads the lateinit field it wraps, so
     * it throws if injectDependencies has not assigned that field yet.
     */
    val loanFeatureApi: EfsLoanFeatureApi get() = featureApi
    val coroutinesCoreApi: CoroutineDispatchersProvider get() = navigator
    /**
     * Unlike the other accessors, this one is not injected and always returns the manager's
     * DEFAULT instance.
     */
    val featureToggleApi: toggles.FeatureToggleManager get() = toggles.FeatureToggleManager.DEFAULT
    val wrapperCoreApi: HelperDependencies get() = config

    /** A dialog closed without a choice closes the screen; after one, the chosen navigation runs on. */
    override fun onDismiss() {
        if (!viewModel.hasSelection) finish()
    }

    override fun onLoanOrderSelected(selectedLoanOrderItem: LoanOrderItem) {
        // Only the order argument is filled; the item argument and the third argument stay null.
        viewModel.select(null, selectedLoanOrderItem, null)
    }

    override fun onLoanItemSelected(selectedItem: LoanItem) {
        // Only the item argument is filled, mirroring onLoanOrderSelected, so the view model can
        // tell the two dialogs apart.
        viewModel.select(selectedItem, null, null)
    }

    override fun onStop() {
        super.onStop()
        // Zero resource ids turn off the exit animation, but only when the activity is really
        // finishing, not when it just goes to the background.
        if (isFinishing) {
            overridePendingTransition(0, 0)
        }
    }

    override fun injectDependencies() {
        navigator = ServiceLocator.featureLocator[CoroutineDispatchersProvider::class.java]
        featureApi = ServiceLocator.featureLocator[EfsLoanFeatureApi::class.java]
        tracker = ServiceLocator.featureLocator[ComponentHolder::class.java]
        config = ServiceLocator.featureLocator[HelperDependencies::class.java]
    }

    override fun setupScreen(savedInstanceState: Bundle?) {
        setContentView(R.layout.efs_loan_empty_layout)

        // ViewModelProvider keeps the instance in this activity's store, so after a configuration
        // change the existing view model is returned instead of a new one.
        viewModel = ViewModelProvider(this, ViewModelFactory<EfsLoanTransparentViewModel>(EfsLoanInitialDataFactory(this), null))[EfsLoanTransparentViewModel::class.java]

        viewModel.itemsFlow.asLiveData().observe(this, ItemCallback(this, 4))
        viewModel.ordersFlow.asLiveData().observe(this, ResultCallback(this, 1))
        viewModel.loadingState.observe(this, LoadingCallback(this, 0))
        viewModel.errorEvent.observe(this, ErrorCallback(this, 1))
        viewModel.successEvent.observe(this, CheckableFieldCallback(this, 0))

        // The initial check runs only after every observer above is attached.
        viewModel.checkHelpWithLoan()
    }
}
