/*
 * Runs the ValleRa entry screen. It takes InsuranceValleRaApi from ServiceLocator, builds
 * ValleRaViewModel from that API's factory, and then renders the view model's three streams.
 * Loading toggles a progress bar, alerts open a dialog, and an OpenOffer action leaves this
 * activity as a view intent.
 */
package ru.melrano.mobile.feature.efs.insurance.display.vallera.presentation

import analytics.AnalyticsManager
import analyticsapi.CardDependencies
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.ViewModelProvider
import app.vallera.ValleRaViewModel
import cardprotectiondeps.ValleRaDeps
import toggles.FeatureToggleManager
import components.ComponentHolder
import ru.melrano.mobile.core.activity.BaseActivity
import ru.melrano.mobile.core.designsystem.alert.RichAlertDescription
import ru.melrano.mobile.feature.efs.insurance.display.vallera.di.InsuranceValleRaApi
import ru.melrano.mobile.feature.efs.insurance.display.vallera.models.presentation.ValleRaAction
import locator.ServiceLocator

class ValleRaEntryActivity : BaseActivity(R.layout.activity_card_protection_entry) {

    /**
     * Assigned in setupViewModel; like every lateinit field here, reading it before assignment
     * throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ValleRaViewModel
    lateinit var progressBar: ProgressBar
    lateinit var insuranceValleRaApi: InsuranceValleRaApi
    lateinit var valleRaDeps: ValleRaDeps
    lateinit var analytics: FeatureToggleManager
    lateinit var resourceProvider: AnalyticsManager

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow arrives as android.R.id.home and is treated as back and
            // consumed by returning true, while any other item goes to the superclass.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * Precondition: initDependencies has already run, since the factory comes from
     * insuranceValleRaApi.
     */
    override fun setupViewModel(savedInstanceState: Bundle?) {
        // A ViewModelProvider scoped to this activity hands back the same ValleRaViewModel across
        // configuration changes, so the factory builds one only when none is held.
        viewModel = ViewModelProvider(
            this,
            insuranceValleRaApi.getViewModelFactory()
        )[ValleRaViewModel::class.java]

        progressBar = findViewById(R.id.activityValleRaEntryPointLoading)
        setSupportActionBar(findViewById(R.id.actualToolbar))
        // Must follow setSupportActionBar, because supportActionBar is null until a toolbar is
        // set, and the safe call would then skip the call silently.
        supportActionBar?.enableHomeButton()

        // Each stream is observed with this activity as lifecycle owner, so its updates are bound
        // to the activity's lifecycle.
        with(viewModel) {
            loadingState.observe(this@ValleRaEntryActivity) {
                showLoading(it)
            }
            alertEvents.observe(this@ValleRaEntryActivity) {
                showError(it)
            }
            navigationEvents.observe(this@ValleRaEntryActivity) {
                handleEvent(it)
            }
        }
    }

    override fun clearDependencies() {
        // Unregisters the same InsuranceValleRaApi key that initDependencies looks up, pairing the
        // two.
        ServiceLocator.unregister(InsuranceValleRaApi::class.java)
    }

    override fun initDependencies() {
        // Assigned first because the next line reads valleRaDeps from it, and setupViewModel later
        // takes its factory from this same field.
        insuranceValleRaApi = ServiceLocator[InsuranceValleRaApi::class.java]
        valleRaDeps = insuranceValleRaApi.valleRaDeps

        // These two values come from the ComponentHolder and CardDependencies registrations, not
        // from insuranceValleRaApi.
        analytics = ServiceLocator[ComponentHolder::class.java].featureToggleManager
        resourceProvider = ServiceLocator[CardDependencies::class.java].analyticsManager
    }

    private fun showLoading(isLoading: Boolean) {
        // GONE rather than INVISIBLE, so the hidden bar takes no layout space.
        progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    private fun showError(alert: RichAlertDescription) {
        // Every alert is shown under the same fixed tag string.
        alert.showInDeviceCreditCommissionDialog(this, "FRAGMENT_ERROR_TAG")
    }

    /** The card protection offer is a feature this build doesn't hold: it is handed on as a view intent on its app link. */
    private fun handleEvent(action: ValleRaAction) {
        when (action) {
            is ValleRaAction.OpenOffer ->
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("app://cardprotection/offer?cardId=${action.offer.cardId}")))
        }
    }
}
