/*
 * Decides which self-employed screen to open after a status check finishes, then closes itself.
 * initDependencies takes the view model, toggles and launchers from the service locator.
 * observeViewModel starts loadStatus once and subscribes to errors, messages, progress and the
 * status model. When the status model arrives, the intent's feature-resolver extra picks the
 * target screen. Availability and toggles then choose between that target and the assign or
 * landing flow. The new screen is started from the source activity held in the companion when that
 * activity is still alive.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.status.presentation

import fnsdocuments.FnsDocumentLauncher
import sempsource.ScreenSource
import locator.ServiceLocator
import sempfeatures.FeatureResolver
import featuretoggle.FeatureToggle
import featuretoggle.SempLkFeatureToggle
import launchers.AssignLauncher
import launchers.LandingLauncher
import launchers.MenuLauncher
import launchers.NotificationsFnsLauncher
import launchers.ParametersLauncher
import launchers.RightsLauncher
import launchers.SempMyClientsLauncher
import launchers.StatisticExpenseLauncher
import launchers.StatisticIncomeLauncher
import launchers.TaxLauncher
import launchers.UnassignLauncher
import navigation.UriNavigator
import alerts.AlertFragments
import semp.navigation.SempCreateReceiptNavigator
import semp.navigation.SempMyIncomeNavigator
import documents.MyDocumentsNavigator
import statusviewmodel.EfsSempStatusViewModel
import components.ComponentHolder
import callbacks.AlertDialogCallbacks
import screens.CoreActivity
import ru.melrano.mobile.core.activity.BaseActivity
import ru.melrano.mobile.core.alert.AlertDialogFragment
import ru.melrano.mobile.core.alert.IDispatchable
import ru.melrano.mobile.core.alert.SafeShowDialogInvocation
import ru.melrano.mobile.core.designsystem.alert.RichAlertDescription
import ru.melrano.mobile.core.designsystem.alert.behavior.RichAlertDialogFragment
import ru.melrano.mobile.feature.efs.selfemployed.api.domain.config.di.EfsSelfEmployedApi
import ru.melrano.mobile.feature.efs.selfemployed.impl.createreceipt.di.SempCreateReceiptInnerApi
import ru.melrano.mobile.feature.efs.selfemployed.impl.createreceipt.models.presenation.SempCreateReceiptType
import ru.melrano.mobile.feature.efs.selfemployed.impl.mydocuments.di.SempMyDocumentsInnerApi
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.di.SempMyIncomeInnerApi
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.models.presentation.root.SempMyIncomePageType
import ru.melrano.mobile.feature.efs.selfemployed.impl.status.di.EfsSempStatusInnerApi
import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.widget.ProgressBar
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

/**
 * Фича-экран для инициализации СЕМП (статус, статистика, ...)
 */
internal class EfsSempStatusActivity : BaseActivity(R.layout.loading_activity_layout),
    AlertDialogCallbacks.OnUriClickListener {
    /**
     * Set only in initDependencies, like every lateinit launcher and toggle below; reading any of
     * them before that throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: EfsSempStatusViewModel
    private lateinit var uriNavigator: UriNavigator
    private lateinit var statisticIncomeLauncher: StatisticIncomeLauncher
    private lateinit var statisticExpenseLauncher: StatisticExpenseLauncher
    private lateinit var menuLauncher: MenuLauncher
    private lateinit var notificationsFnsLauncher: NotificationsFnsLauncher
    private lateinit var createReceiptLauncher: SempCreateReceiptNavigator
    private lateinit var landingLauncher: LandingLauncher
    private lateinit var taxLauncher: TaxLauncher
    private lateinit var rightsLauncher: RightsLauncher
    private lateinit var parametersLauncher: ParametersLauncher
    private lateinit var fnsDocumentLauncher: FnsDocumentLauncher
    private lateinit var assignLauncher: AssignLauncher
    private lateinit var unassignLauncher: UnassignLauncher
    private lateinit var myIncomeLauncher: SempMyIncomeNavigator
    /**
     * Comes from the inner API's statusRouter(); openAssignScreen uses it to choose between the
     * assign screen and the landing screen.
     */
    private lateinit var featureToggle: FeatureToggle
    /**
     * Checked only for FeatureResolver.MENU, where it lets a user with LK access reach the menu
     * even when self-employment is not available.
     */
    private lateinit var sempLkToggle: SempLkFeatureToggle
    private lateinit var sempMyClientsLauncher: SempMyClientsLauncher
    private lateinit var myDocumentsLauncher: MyDocumentsNavigator
    /**
     * Assigned in observeViewModel rather than in initDependencies, before the isProgressVisible
     * observer that calls showProgressBar is registered.
     */
    private lateinit var progressBar: ProgressBar

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after the default back handling, so backEvent is cleared to null after the activity
        // has begun finishing.
        viewModel.backEvent.value = null
    }

    override fun observeViewModel(savedInstanceState: Bundle?) {
        progressBar = findViewById(R.id.progressBarLayout)
        // The ViewModel outlives activity recreation, so a true isLoading means a load already
        // started; re-entering here then only re-subscribes and does not call loadStatus again.
        if (viewModel.isLoading.value != true) {
            // Set before launching so that a second observeViewModel call arriving while
            // loadStatus is still suspended sees true and skips it.
            viewModel.isLoading.value = true
            viewModel.viewModelScope.launch {
                viewModel.loadStatus()
            }
        }
        viewModel.errorEvent.observe(this) {
            showError(it)
        }
        // A plain message ends the flow: the dialog's only button closes this activity without
        // opening another screen.
        viewModel.messageEvent.observe(this) { message ->
            with(AlertDialogFragment.createBuilder(this)) {
                title = getString(R.string.efs_semp_status_alert_title)
                this.message = message
                addPositiveButton(IDispatchable.OnClick {
                    // Guards against calling finish on an activity that is already finishing or
                    // destroyed when the button is pressed late.
                    if (isFinishing.not() && isDestroyed.not()) {
                        finish()
                    }
                })
                show = SafeShowDialogInvocation(AlertDialogFragment.DEFAULT_DIALOG_TAG)
            }
        }
        // Handles the result of loadStatus. It reads the routing extras from the intent, opens at
        // most one screen, and always finishes this activity, even when no resolver key was
        // passed.
        viewModel.nextScreen.observe(this) { statusModel ->
            val isSempAvailableNow = statusModel.isAvailable
            intent.getBooleanExtra("IS_FROM_DEEPLINK_KEY", false)
            // The typed getSerializableExtra overload is used only above API level 33; at 33 and
            // below the untyped call is cast, and a missing or wrong-typed extra becomes
            // ScreenSource.DEFAULT.
            val sourceScreen = (if (Build.VERSION.SDK_INT > 33) {
                intent.getSerializableExtra("SOURCE_KEY", ScreenSource::class.java)
            } else {
                intent.getSerializableExtra("SOURCE_KEY") as? ScreenSource
            }) ?: ScreenSource.DEFAULT
            // Screens are started from the activity that requested the check when it is still
            // alive, otherwise from this activity.
            val topActivity = sourceActivity?.get() ?: this
            // Cleared so that a later status result cannot start screens from an activity left
            // over from an earlier request.
            sourceActivity = null

            val isLkEmployee = statusModel.hasLkAccess
            val resolverKey = if (Build.VERSION.SDK_INT > 33) {
                intent.getSerializableExtra("SEMP_FEATURE_RESOLVER_KEY", FeatureResolver::class.java)
            } else {
                intent.getSerializableExtra("SEMP_FEATURE_RESOLVER_KEY") as? FeatureResolver
            }
            // Without a resolver key nothing is opened and the code falls through to finish().
            if (resolverKey != null) {
                when (resolverKey) {
                    FeatureResolver.MENU -> {
                        // MENU is the only branch that also admits LK users. Example: isAvailable
                        // false, hasLkAccess true and sempLkToggle enabled opens the menu. The
                        // same input with the toggle disabled goes to openAssignScreen with false.
                        if (isSempAvailableNow || (isLkEmployee && sempLkToggle.isEnabled())) menuLauncher.open(
                            topActivity, sourceScreen
                        )
                        else openAssignScreen(topActivity, false)
                    }

                    FeatureResolver.NOTIFICATIONS_FNS -> {
                        if (isSempAvailableNow) notificationsFnsLauncher.open(topActivity)
                        else openAssignScreen(topActivity, false)
                    }

                    FeatureResolver.STATISTIC_INCOME -> {
                        if (isSempAvailableNow) statisticIncomeLauncher.open(topActivity)
                        else openAssignScreen(topActivity, false)
                    }

                    FeatureResolver.STATISTIC_EXPENSE -> {
                        if (isSempAvailableNow) statisticExpenseLauncher.open(topActivity)
                        else openAssignScreen(topActivity, false)
                    }

                    FeatureResolver.TAXATION -> {
                        if (isSempAvailableNow) taxLauncher.open(topActivity)
                        else openAssignScreen(topActivity, false)
                    }

                    FeatureResolver.CREATE_RECEIPT -> {
                        if (isSempAvailableNow) {
                            createReceiptLauncher.openCreateReceipt(topActivity, SempCreateReceiptType.NewReceipt)
                        } else openAssignScreen(topActivity, false)
                    }

                    FeatureResolver.RIGHTS_AND_RESPONSIBILITIES -> {
                        if (isSempAvailableNow) rightsLauncher.open(topActivity)
                        else openAssignScreen(topActivity, false)
                    }

                    FeatureResolver.PARAMETERS -> {
                        if (isSempAvailableNow) parametersLauncher.open(topActivity)
                        else openAssignScreen(topActivity, false)
                    }

                    // Both document keys share one launcher, and the key itself tells
                    // openDocumentFns which document to show.
                    FeatureResolver.TAX_DOCUMENT, FeatureResolver.REGISTRATION_CERTIFICATE_IP -> {
                        if (isSempAvailableNow) {
                            fnsDocumentLauncher.openDocumentFns(topActivity, resolverKey)
                        } else openAssignScreen(topActivity, false)
                    }

                    FeatureResolver.NPD_CLIENTS -> {
                        if (isSempAvailableNow) sempMyClientsLauncher.open(topActivity)
                        else openAssignScreen(topActivity, false)
                    }

                    FeatureResolver.ASSIGN_DESCRIPTION -> {
                        if (isSempAvailableNow) menuLauncher.open(topActivity, sourceScreen)
                        else openAssignScreen(topActivity, false)
                    }

                    // UNASSIGN is the only branch that passes true to openAssignScreen, so when
                    // self-employment is unavailable it always reaches the assign launcher
                    // whatever featureToggle says.
                    FeatureResolver.UNASSIGN -> {
                        if (isSempAvailableNow) menuLauncher.open(topActivity, sourceScreen)
                        else openAssignScreen(topActivity, true)
                    }

                    // When self-employment is available, SETTINGS opens the unassign launcher.
                    FeatureResolver.SETTINGS -> {
                        if (isSempAvailableNow) unassignLauncher.open(topActivity)
                        else openAssignScreen(topActivity, false)
                    }

                    FeatureResolver.INCOME_RECEIPTS -> {
                        if (isSempAvailableNow) {
                            // openMyIncome is given a CoreActivity. When the source activity is
                            // not one, this activity is used, so the screen still opens even
                            // though it is no longer started from the source.
                            val localTopActivity =
                                topActivity as? CoreActivity ?: this
                            myIncomeLauncher.openMyIncome(
                                localTopActivity, SempMyIncomePageType.Receipts
                            )
                        } else openAssignScreen(topActivity, false)
                    }

                    FeatureResolver.INCOME_TRANSFERS -> {
                        if (isSempAvailableNow) {
                            val localTopActivity =
                                topActivity as? CoreActivity ?: this
                            myIncomeLauncher.openMyIncome(
                                localTopActivity, SempMyIncomePageType.Transfers
                            )
                        } else openAssignScreen(topActivity, false)
                    }

                    FeatureResolver.FILES -> {
                        if (isSempAvailableNow) {
                            val localTopActivity =
                                topActivity as? CoreActivity ?: this
                            // Uses the same CoreActivity fallback as the income branches above.
                            myDocumentsLauncher.openMyDocuments(localTopActivity)
                        } else openAssignScreen(topActivity, false)
                    }
                }
            }
            // Runs after whichever launcher was called, so this loading screen never stays on the
            // back stack.
            finish()
        }

        viewModel.isProgressVisible.observe(this) {
            showProgressBar(it)
        }

    }

    private fun showError(richAlertDescription: RichAlertDescription) {
        val fragmentManager = supportFragmentManager
        // A description goes to RichAlertDialogFragment under the tag "AlertDialogFragment";
        // otherwise the value is passed on to AlertFragments.showAlert.
        if (richAlertDescription != null) {
            RichAlertDialogFragment.newInstance(richAlertDescription)
                .show(fragmentManager, "AlertDialogFragment")
        } else {
            AlertFragments.showAlert(
                fragmentManager,
                richAlertDescription,
            )
        }
    }

    private fun showProgressBar(show: Boolean) {
        progressBar.isVisible = show
    }

    override fun loadInnerApi() {
        // Makes EfsSempStatusInnerApi available in the locator, where initDependencies then looks
        // it up with FeatureLocator.get.
        ServiceLocator.load(EfsSempStatusInnerApi::class.java)
    }

    /**
     * Each launcher is fetched once here and kept for the life of the activity. The view model
     * comes from ViewModelProvider with the inner API's factory, so recreation gets back the same
     * instance and its isLoading state.
     */
    override fun initDependencies() {
        sempLkToggle = ServiceLocator.FeatureLocator
            .get(ComponentHolder::class.java)
            .component()
            .get(SempLkFeatureToggle::class.java)
        val innerApi = ServiceLocator.FeatureLocator.get(EfsSempStatusInnerApi::class.java)
        viewModel = ViewModelProvider(this, innerApi.statusViewModelFactory())[EfsSempStatusViewModel::class.java]
        featureToggle = innerApi.statusRouter()
        uriNavigator = innerApi.featureDependencies()
        val featureFnsApi = ServiceLocator.FeatureLocator.get(EfsSelfEmployedApi::class.java)
        statisticIncomeLauncher = featureFnsApi.selfEmployedLimitConfig
        statisticExpenseLauncher = featureFnsApi.selfEmployedReceiptConfig
        menuLauncher = featureFnsApi.selfEmployedValidator
        notificationsFnsLauncher = featureFnsApi.selfEmployedSettings
        createReceiptLauncher = ServiceLocator.FeatureLocator.get(SempCreateReceiptInnerApi::class.java)
            .navigator
        landingLauncher = featureFnsApi.selfEmployedMapper
        taxLauncher = featureFnsApi.selfEmployedPolicy
        rightsLauncher = featureFnsApi.selfEmployedDialogs
        parametersLauncher = featureFnsApi.selfEmployedState
        fnsDocumentLauncher = featureFnsApi.selfEmployedResources
        assignLauncher = featureFnsApi.selfEmployedNavigator
        unassignLauncher = featureFnsApi.selfEmployedIncomeConfig
        sempMyClientsLauncher = featureFnsApi.selfEmployedStore
        myIncomeLauncher = ServiceLocator.FeatureLocator.get(SempMyIncomeInnerApi::class.java)
            .myIncomeNavigator
        myDocumentsLauncher = ServiceLocator.FeatureLocator.get(SempMyDocumentsInnerApi::class.java)
            .getDocumentsNavigator()
    }

    /**
     * With featureToggle enabled, the assign launcher opens with the given flag. With it disabled,
     * only a waiting request (true) opens assign; false opens the landing screen. Example: toggle
     * off and false opens landing, while toggle off and true opens assign with isWaitingForAssign
     * = true.
     */
    private fun openAssignScreen(topActivity: Activity, isWaitingForAssign: Boolean) {
        if (featureToggle.isEnabled()) {
            assignLauncher.open(topActivity, isWaitingForAssign = isWaitingForAssign)
        } else if (isWaitingForAssign) {
            assignLauncher.open(topActivity, isWaitingForAssign = isWaitingForAssign)
        } else {
            landingLauncher.open(topActivity)
        }
    }

    override fun openUri(sender: AlertDialogFragment, uri: String?) {
        // Null or empty URIs from the dialog are ignored, so no navigation coroutine is started.
        if (uri.isNullOrEmpty()) return
        // lifecycleScope ties the navigation coroutine to this activity and cancels it if the
        // activity is destroyed first.
        lifecycleScope.launch {
            uriNavigator.openUri(this@EfsSempStatusActivity, uri)
        }
    }

    companion object {
        @JvmField
        internal var sourceActivity: WeakReference<Activity>? = null
    }
}
