/*
 * Hosts the mobile bank onboarding, whose Compose content is drawn edge to edge, and turns
 * OnboardingViewModel events into navigation. The view model is created lazily through
 * ViewModelFactory, and start is called only once the enter animation has completed. Four flows
 * are collected while the activity is at least STARTED, and each one closes this screen. They then
 * open notification settings, push settings (general or for a number of hours), the full tariff
 * promo, or the seller status screen. The router and contract used by these handlers are set in
 * injectDependencies and must exist before any flow emits.
 */
package ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.onboarding

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import backpress.addBackPressedCallback
import coroutines.screenScope
import designsystem.AppTheme
import locator.ServiceLocator
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import viewmodel.ViewModelFactory
import notificationentry.NotificationSettingsSource
import notificationsettings.NotificationPreferenceRouter
import app.loader.OnboardingViewModel
import ru.melrano.mobile.core.activity.BaseActivity
import ru.melrano.mobile.feature.efs.mobilebank.impl.di.session.MobileBankInnerApi
import ru.melrano.mobile.feature.notification.settings.api.di.NotificationSettingsApi
import sellerstatus.SellerStatusContract
import systembars.SystemBarsUtils

internal class MobileBankOnboardingActivity : BaseActivity() {

    lateinit var notificationPreferenceRouter: NotificationPreferenceRouter
    lateinit var sellerStatusContract: SellerStatusContract

    /**
     * The lazy delegate creates the view model on first access. The creation lambda runs only when
     * no instance survives for this activity.
     */
    val viewModel: OnboardingViewModel by viewModels {
        ViewModelFactory(
            { ServiceLocator.get(MobileBankInnerApi::class.java).onboardingViewModel() },
            OnboardingViewModel::onCreated
        )
    }

    override fun onEnterAnimationComplete() {
        super.onEnterAnimationComplete()

        viewModel.start()
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        // Content is laid out behind the system bars, so the Compose content must apply its own
        // insets.
        SystemBarsUtils.setDecorFitsSystemWindows(window, false)
        // The transparent navigation bar is only applied from API 27 onward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            window.navigationBarColor = Color.TRANSPARENT
        }

        setContent {
            AppTheme {
                MobileBankOnboardingContent(this@MobileBankOnboardingActivity)
            }
        }

        // Only the "back" analytics event is set here. Any further back handling comes from the
        // helper.
        onBackPressedDispatcher.addBackPressedCallback(
            onBackPressed = { viewModel.track("Result", "back") }
        )

        viewModel.closeFlow
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach {
                supportFinishAfterTransition()
                notificationPreferenceRouter.openNotificationSettings(
                    this,
                    NotificationSettingsSource.MobileBankOnboarding
                )
            }
            .launchIn(screenScope)

        viewModel.delayFlow
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach { hours ->
                supportFinishAfterTransition()
                // A null value means no delay period was chosen, so the general push settings
                // open.
                if (hours == null) {
                    notificationPreferenceRouter.openPushSettings(
                        this,
                        NotificationSettingsSource.MobileBankOnboarding
                    )
                } else {
                    notificationPreferenceRouter.openPushSettingsFor(
                        this,
                        hours,
                        NotificationSettingsSource.MobileBankOnboarding
                    )
                }
            }
            .launchIn(screenScope)

        viewModel.optionFlow
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach { source ->
                supportFinishAfterTransition()
                EnableFullTariffMBPromoActivity.start(this, source)
            }
            .launchIn(screenScope)

        viewModel.resultFlow
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach { result ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    overrideActivityTransition(Activity.OVERRIDE_TRANSITION_OPEN, 0, 0)
                    overrideActivityTransition(Activity.OVERRIDE_TRANSITION_CLOSE, 0, 0)
                } else {
                    // Below API 34 only the deprecated call exists.
                    @Suppress("DEPRECATION")
                    overridePendingTransition(0, 0)
                }

                supportFinishAfterTransition()
                startActivity(sellerStatusContract.createIntent(this, result))
            }
            .launchIn(screenScope)
    }

    companion object {
        const val defaultFlag = 0
    }

    override fun injectDependencies() {
        val dependencies =
            ServiceLocator.get(NotificationSettingsApi::class.java)

        // Both lateinit fields are read only by the flow handlers. If they run before this
        // assignment, access throws UninitializedPropertyAccessException.
        notificationPreferenceRouter = dependencies.notificationPreferenceRouter()
        sellerStatusContract = dependencies.sellerStatusContract()
    }
}
