/*
 * Shows the basket screen in Compose for a KspListViewModel obtained from the point-of-sale API.
 * initDependencies resolves the API, analytics tracker, feature toggle and view model.
 * setupContent then reads the optional uohId extra, renders BasketScreen and closes the activity
 * when the view model emits finishEvent. Because setupContent reads the lateinit fields, it relies
 * on initDependencies having run first.
 */
package ru.melrano.mobile.feature.efs.pointofsale.impl.presentation.ksplist

import locator.ServiceLocator
import android.os.Bundle
import android.os.Build
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import app.basket.BasketScreen
import ksplistvm.KspListViewModel
import viewmodel.ViewModelFactory
import posfeature.PointOfSaleFeatureToggle
import tracking.AnalyticsTracker
import trackingapi.AnalyticsTrackerApi
import uikit.ComposeHelper
import ru.melrano.mobile.core.activity.BaseActivity
import ru.melrano.mobile.feature.efs.pointofsale.api.di.PointOfSaleApi
import ru.melrano.mobile.feature.efs.pointofsale.impl.di.PointOfSaleInnerApi

class PosKspListActivity : BaseActivity() {

    lateinit var viewModel: KspListViewModel
    lateinit var analyticsTracker: AnalyticsTracker
    lateinit var pointOfSaleFeatureToggle: PointOfSaleFeatureToggle

    override fun setupContent(savedInstanceState: Bundle?) {
        // uohId stays null when the extra is absent; in the legacy branch, as? also maps a
        // non-String value to null.
        val uohId = intent.let {
            if (Build.VERSION.SDK_INT > 33) {
                it.getSerializableExtra("uohId", String::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializableExtra("uohId") as? String
            }
        }
        setContent {
            ComposeHelper {
                // isInstallmentCardEnabled is read each time this block composes. Back goes
                // through the dispatcher, so registered back callbacks still apply, while close
                // finishes the activity directly.
                BasketScreen(
                    viewModel = viewModel,
                    uohId = uohId,
                    isInstallmentCard = pointOfSaleFeatureToggle.isInstallmentCardEnabled(),
                    onBackPressed = onBackPressedDispatcher::onBackPressed,
                    onClosePress = { finish() }
                )
            }
        }
        // Any emission on finishEvent closes the activity; the observer is tied to this activity's
        // lifecycle.
        viewModel.finishEvent.observe(this, { this.finish() })
    }

    override fun initDependencies() {
        val api = ServiceLocator.get(PointOfSaleApi::class.java, PointOfSaleInnerApi::class.java)
        analyticsTracker = ServiceLocator.FeatureLocator.get(AnalyticsTrackerApi::class.java).getAnalyticsTracker()
        pointOfSaleFeatureToggle = getFeatureToggle(PointOfSaleFeatureToggle::class.java)
        // ViewModelProvider returns the instance already kept in this activity's store, if there
        // is one, before asking the factory for a new one.
        val factory = ViewModelFactory({ api.getKspListViewModel() }, null)
        viewModel = ViewModelProvider(this, factory)[KspListViewModel::class.java]
    }
}
