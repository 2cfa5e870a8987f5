/*
 * Shows the payslip promo screen and passes its view model's output to a router. initDependencies
 * takes the interactor, profile provider and router from the service locator. onActivityCreate
 * then builds the view model around that interactor, so those fields must already be set. Each
 * value from the view model's state and events LiveData goes to the router, and events also carry
 * the profile provider. The toolbar navigation icon triggers back navigation, and the button calls
 * onPayslipStartClicked.
 */
package ru.melrano.mobile.feature.efs.quarara.impl.payslip.presentation

import android.os.Bundle
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import payslipinteractor.PayslipInteractor
import payslipinteractorapi.PayslipInteractorFeature
import payslipviewmodel.PayslipPromoViewModel
import profile.ProfileProvider
import profileapi.ProfileFeature
import ru.melrano.mobile.core.activity.BaseActivity
import ru.melrano.mobile.feature.efs.quarara.api.di.EfsQuaraRaApi
import ru.melrano.mobile.feature.efs.quarara.impl.R
import ru.melrano.mobile.feature.efs.quarara.impl.common.di.inner.QuaraRaInnerApi
import safebox.rent.analytics.AnalyticsHolder
import locator.ServiceLocator
import viewmodel.ViewModelFactory

internal class PayslipPromoActivity : BaseActivity() {

    /**
     * An AnalyticsHolder returned by getQuaraRaMapper; it receives every observed state and event
     * together with this activity.
     */
    lateinit var router: AnalyticsHolder
    lateinit var interactor: PayslipInteractor
    lateinit var profileProvider: ProfileProvider

    lateinit var viewModel: PayslipPromoViewModel

    override fun onActivityCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_payslip_promo)

        // The factory lambda captures interactor, so initDependencies must assign it before this
        // line.
        viewModel = ViewModelProvider(
            this,
            ViewModelFactory<PayslipPromoViewModel>({ PayslipPromoViewModel(interactor) }, null)
        )[PayslipPromoViewModel::class.java]

        with(viewModel) {
            // With the activity as lifecycle owner, LiveData delivers values only while the
            // activity is started and drops the observer on destroy.
            state.observe(this@PayslipPromoActivity) { state ->
                router.onStateChanged(this@PayslipPromoActivity, state)
            }
            events.observe(this@PayslipPromoActivity) { event ->
                router.onEvent(this@PayslipPromoActivity, event, profileProvider)
            }
        }

        // If the toolbar is absent, this block is skipped and no support action bar is set. The
        // supportActionBar block below then does nothing either.
        findViewById<Toolbar>(R.id.payslip_promo_toolbar)?.run {
            setNavigationIcon(R.drawable.ic_back_24dp)
            setSupportActionBar(this)
            setNavigationOnClickListener { onBackPressed() }
        }

        supportActionBar?.apply {
            title = ""
            setDisplayHomeAsUpEnabled(true)
        }

        // A click reaches the router only indirectly, through the state or events observers
        // registered above.
        findViewById<Button>(R.id.button).setOnClickListener { viewModel.onPayslipStartClicked() }
    }

    /**
     * Fills the three collaborators that onActivityCreate and its observers use.
     */
    override fun initDependencies() {
        interactor = ServiceLocator.instance.getFeature(PayslipInteractorFeature::class.java).getInteractor()
        profileProvider = ServiceLocator.instance.getFeature(ProfileFeature::class.java).getProfileProvider()

        router = ServiceLocator.findFeature(
            EfsQuaraRaApi::class.java,
            QuaraRaInnerApi::class.java
        ).getQuaraRaMapper()
    }
}
