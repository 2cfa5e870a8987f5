/*
 * Hosts the tips flow: one container holds the main, search or details fragment, and the activity
 * is the navigator those fragments call with new screen states. initViewModel resolves the inner
 * tips API and the QR pay launcher and builds the view model that setupContent later reads, so it
 * has to run first. The launch arguments choose the first screen. showScreen pushes every screen
 * onto the back stack, and navigateBack pops it until one entry remains and then finishes.
 */
package ru.melrano.mobile.feature.efs.tips.impl.presentation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import backpress.SelectedProduct
import locator.ServiceLocator
import tips.TipsNavigator
import ru.melrano.mobile.core.activity.BaseActivity
import ru.melrano.mobile.feature.efs.qrpay.api.di.QrPayApi
import ru.melrano.mobile.feature.efs.tips.api.di.TipsApi
import ru.melrano.mobile.feature.efs.tips.impl.R
import ru.melrano.mobile.feature.efs.tips.impl.di.TipsInnerApi
import ru.melrano.mobile.feature.efs.tips.impl.presentation.fragment.TipsDetailsFragment
import ru.melrano.mobile.feature.efs.tips.impl.presentation.fragment.TipsMainFragment
import ru.melrano.mobile.feature.efs.tips.impl.presentation.fragment.TipsSearchFragment
import tipsargs.TipsActivityArgs
import tipsinjection.TipsInjectionApi
import tipsnavigation.TipsFragmentNavigator
import tipsscreen.TipsScreenState
import viewmodel.EntryViewModel as TipsViewModel
import windowutils.WindowUtils

/**
 * Класс для чаевых
 */

public class TipsActivity : BaseActivity(), TipsFragmentNavigator {

    lateinit var viewModel: TipsViewModel

    /**
     * Read on first use; requireNotNull throws IllegalArgumentException when the activity was
     * started without extras.
     */
    private val args by lazy {
        TipsActivityArgs.fromBundle(requireNotNull(intent.extras))
    }

    lateinit var qrPayLauncher: TipsNavigator

    override fun initViewModel() {
        val internalApi = ServiceLocator.resolve(
            TipsApi::class.java,
            TipsInnerApi::class.java
        )
        qrPayLauncher = ServiceLocator
            .featureLocator
            .resolve(
                QrPayApi::class.java
            )
            .getLauncher()
        // Activity-scoped, so the same instance survives a configuration change.
        viewModel = ViewModelProvider(this, internalApi.getViewModelFactory())
            .get(TipsViewModel::class.java)
    }

    override fun launchQrPay(params: HashMap<String, String>) {
        qrPayLauncher.openTips(this, params)
        // Closes the tips flow once QR pay has been opened.
        finish()
    }

    override fun injectDependencies() {
        val tipsInnerDeps = ServiceLocator
            .featureLocator
            .resolve(
                TipsInjectionApi::class.java
            )
        tipsInnerDeps.getActivityInjector().inject(this)
    }

    override fun showScreen(state: TipsScreenState) {
        val fragment: Fragment = when (state) {
            is TipsScreenState.Main -> {
                val teamId = state.teamId
                TipsMainFragment().apply {
                    arguments = Bundle().apply {
                        // Must match the key TipsMainFragment reads; with a different key the
                        // fragment gets a null team id.
                        putString("teamId", teamId)
                    }
                }
            }

            is TipsScreenState.Search -> {
                TipsSearchFragment.newInstance(state.teamId)
            }

            is TipsScreenState.Details -> {
                val individualId = state.individualId
                TipsDetailsFragment().apply {
                    arguments = Bundle().apply {
                        putString("individualId", individualId)
                    }
                }
            }
        }

        supportFragmentManager
            .commit(allowStateLoss = true) {
                setCustomAnimations(
                    android.R.anim.fade_in,
                    android.R.anim.fade_out,
                    android.R.anim.fade_in,
                    android.R.anim.fade_out
                )
                replace(
                    R.id.tips_fragment_container,
                    fragment,
                    null
                )
                // Every screen, the first one included, is pushed under its class simple name,
                // e.g. TipsDetailsFragment; navigateBack counts these entries.
                addToBackStack(
                    fragment::class.java.simpleName
                )
            }
    }


    override fun navigateBack() {
        // Example: Main then Details gives a count of 2, so back pops to Main; at a count of 1 the
        // activity finishes instead of leaving an empty container.
        if (supportFragmentManager.backStackEntryCount > 1) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }

    override fun setupContent(bundle: Bundle?) {
        WindowUtils.setStatusBarLight(window, false)
        setContentView(R.layout.tips_activity)

        viewModel.stateHolder.setAmount(args.additionalText)

        // Порядковый номер типа запуска: 0 — главный экран, 1 — детали
        if (bundle == null) when (args.tipsLaunchParams.ordinal) {
            0 -> showScreen(TipsScreenState.Main(args.id))
            1 -> showScreen(TipsScreenState.Details(args.id))
            else -> throw NoWhenBranchMatchedException()
        }

        // Bound to this activity's lifecycle, so the callback is active only while it is started
        // and is removed on destroy.
        onBackPressedDispatcher.addCallback(
            this,
            SelectedProduct(this)
        )
    }

    override fun refreshData() {
        viewModel.stateHolder.refresh()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
