package ru.melrano.mobile.feature.efs.selfemployed.impl.menu.v2.presentation

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import app.selfemployed.menu.PrideTixViewModel
import locator.ServiceLocator
import theme.ComposeHelper
import deeplink.DeeplinkUriNavigator
import ru.melrano.mobile.core.activity.BaseActivity
import ru.melrano.mobile.feature.efs.selfemployed.impl.menu.v2.di.PrideTixInnerApi

/**
 * Hosts the menu. viewModel and uriNavigator are lateinit, so initViewModel must fill both before
 * PrideTixContent reads them.
 */
class PrideTixActivity : BaseActivity() {

    lateinit var viewModel: PrideTixViewModel

    lateinit var uriNavigator: DeeplinkUriNavigator

    override fun setComposeContent(savedInstanceState: Bundle?) {
        setContent {
            ComposeHelper.Theme {
                PrideTixContent(this@PrideTixActivity)
            }
        }
    }

    override fun initViewModel() {
        val api = ServiceLocator[PrideTixInnerApi::class.java]
        val mdfVmFactory = api.getResponseMapper()
        // Bound to this activity's viewModelStore, so the same PrideTixViewModel is returned after
        // a configuration change.
        viewModel = ViewModelProvider(
            store = viewModelStore,
            factory = mdfVmFactory,
        ).get(PrideTixViewModel::class.java)
        uriNavigator = api.getAnalytics()
    }
}
