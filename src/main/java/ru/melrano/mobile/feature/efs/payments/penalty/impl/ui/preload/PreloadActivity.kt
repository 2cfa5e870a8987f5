/*
 * Routes the user into the vehicle part of the fines feature and then closes itself.
 * injectDependencies starts the feature session before the analytics plugin and view model are
 * taken. onCreateActivity subscribes to the view model's error, open-profile, create-profile and
 * split-page events, and asks for a profile load only when the launch params carry a profile.
 * Depending on the event, it shows an alert, opens VehicleProfileActivity, starts profile creation
 * for a result, or launches the vehicle split page. onActivityResult then routes the creation
 * result by its targetTransition extra.
 */
package ru.melrano.mobile.feature.efs.payments.penalty.impl.ui.preload

import analytics.VehicleProfileAnalyticsPlugin
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.cancel
import launcher.EntrySource
import locator.ServiceLocator
import preloadvm.PreloadViewModel
import ru.melrano.mobile.core.activity.BaseActivity
import ru.melrano.mobile.core.alert.AlertDescription
import ru.melrano.mobile.feature.efs.payments.penalty.api.di.EfsPenaltiesFeatureApi
import ru.melrano.mobile.feature.efs.payments.penalty.api.models.domain.launcher.EfsCreateDocumentLaunchParams
import ru.melrano.mobile.feature.efs.payments.penalty.api.models.domain.launcher.EfsPenaltiesLaunchParams
import ru.melrano.mobile.feature.efs.payments.penalty.impl.R
import ru.melrano.mobile.feature.efs.payments.penalty.impl.di.session.EfsPenaltiesInnerApi
import ru.melrano.mobile.feature.efs.payments.penalty.impl.models.presentation.StartVehicleProfileParams
import ru.melrano.mobile.feature.efs.payments.penalty.impl.ui.profiles.VehicleProfileActivity
import ru.melrano.mobile.feature.vehicle.api.di.VehicleApi

class PreloadActivity : BaseActivity() {

    lateinit var vehicleProfileAnalyticsPlugin: VehicleProfileAnalyticsPlugin
    lateinit var viewModel: PreloadViewModel

    /**
     * Handles the result of the creation flow started in goToCreateProfile: "VehicleMain" opens
     * the new profile, "VehicleExit" closes, and every other value, null included, goes to the
     * split page.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 22 is the request code of the vehicle profile creation flow.
        if (requestCode == 22) {
            if (resultCode == Activity.RESULT_OK) {
                // Both extras are null when no result Intent came back, and that case ends up in
                // the else branch.
                val targetTransition = data?.getStringExtra("targetTransition")
                val profileId = data?.getStringExtra("profileId")
                // A missing or differently typed "launch-params" extra falls back to
                // Default(false, false), so byDeeplink is then false.
                val launchParams = intent.getSerializableExtra("launch-params") as? EfsPenaltiesLaunchParams
                    ?: EfsPenaltiesLaunchParams.Default(false, false)
                when (targetTransition) {
                    "VehicleMain" -> {
                        // A "VehicleMain" result without a profile id falls back to the split page
                        // instead.
                        if (!profileId.isNullOrEmpty()) {
                            val byDeeplink = launchParams.byDeeplink
                            vehicleProfileAnalyticsPlugin.trackVehicleOpen(viewModel.analyticsSource, byDeeplink)
                            val profileIntent = Intent(this, VehicleProfileActivity::class.java)
                            profileIntent.putExtra("profileId-key", profileId)
                            profileIntent.putExtra("byDeeplink-key", byDeeplink)
                            // This extra is set only on this path, not in onProfileOpen.
                            profileIntent.putExtra("fromControlledTransition-key", true)
                            startActivity(profileIntent)
                            finish()
                            return
                        }
                        goToSplitPage(launchParams)
                    }
                    "VehicleExit" -> finish()
                    "VehicleSplit" -> goToSplitPage(launchParams)
                    else -> goToSplitPage(launchParams)
                }
            } else {
                // A cancelled or any other non-OK result just closes this screen.
                finish()
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
            // Results for any other request code are passed to the base class, and the screen
            // still finishes.
            finish()
        }
    }

    override fun onBackPressed() {
        // Cancelling viewModelScope stops coroutines still running in the view model, such as a
        // profile load, before the screen goes away.
        viewModel.viewModelScope.cancel()
        super.onBackPressed()
    }

    override fun onCreateActivity(savedInstanceState: Bundle?) {
        setContentView(R.layout.efs_fpp_activity_preload)
        val launchParams = intent.getSerializableExtra("launch-params") as? EfsPenaltiesLaunchParams
            ?: EfsPenaltiesLaunchParams.Default(false, false)
        // A missing source extra becomes EntrySource.Other.
        val source = intent.getSerializableExtra("source-key") as? EntrySource ?: EntrySource.Other
        val button = findViewById<Button>(R.id.reload_button)
        button.text = getString(R.string.efs_fpp_error_action)
        button.visibility = View.VISIBLE
        // The reload_button, labelled with the error-action text, leaves the screen through
        // onBackPressed, which also cancels the view model's work.
        button.setOnClickListener { onBackPressed() }
        // All four observers are registered before loadProfile is called, so events from that load
        // are delivered to this activity.
        viewModel.errorEvent.observe(this, ::showError)
        viewModel.openProfileEvent.observe(this, ::onProfileOpen)
        viewModel.createProfileEvent.observe(this, ::goToCreateProfile)
        viewModel.splitPageEvent.observe(this, ::goToSplitPage)
        // The load starts only on first creation and only for WithProfile params; on recreation
        // the subscriptions above are set up again, but no new load is started.
        if (savedInstanceState == null && launchParams is EfsPenaltiesLaunchParams.WithProfile) {
            viewModel.loadProfile(launchParams, source)
        }
    }

    override fun injectDependencies() {
        val api: EfsPenaltiesInnerApi =
            ServiceLocator.getInnerApi(EfsPenaltiesFeatureApi::class.java, EfsPenaltiesInnerApi::class.java)
        // The session is started before anything else is taken from the inner API.
        api.initSession()
        vehicleProfileAnalyticsPlugin = api.vehicleProfileAnalyticsPlugin()
        viewModel = ViewModelProvider(this, api.preloadViewModelFactory())[PreloadViewModel::class.java]
    }

    /**
     * The caller's params are reduced to a fresh Default built from byDeeplink with true as its
     * second argument. The source comes from the intent, defaulting to Other, and the screen
     * finishes after launching.
     */
    fun goToSplitPage(params: EfsPenaltiesLaunchParams) {
        val source = intent.getSerializableExtra("source-key") as? EntrySource
        vehicleProfileAnalyticsPlugin.trackVehicleOpen(viewModel.analyticsSource, params.byDeeplink)
        ServiceLocator.getApi(VehicleApi::class.java).vehicleLauncher()
            .launch(this, source ?: EntrySource.Other, EfsPenaltiesLaunchParams.Default(params.byDeeplink, true))
        finish()
    }

    private fun showError(alert: AlertDescription) {
        showAlert(alert)
    }

    /**
     * Unlike the "VehicleMain" result path, this sends no analytics event and sets no
     * fromControlledTransition extra.
     */
    private fun onProfileOpen(params: StartVehicleProfileParams) {
        val profileIntent = Intent(this, VehicleProfileActivity::class.java)
        profileIntent.putExtra("profileId-key", params.profileId)
        profileIntent.putExtra("byDeeplink-key", params.byDeeplink)
        startActivity(profileIntent)
        finish()
    }

    private fun goToCreateProfile(params: EfsCreateDocumentLaunchParams) {
        // Request code 22 brings the result back to onActivityResult; this activity stays open
        // until then.
        ServiceLocator.getApi(VehicleApi::class.java).vehicleLauncher().launchCreateProfile(this, params, 22)
    }
}
