/*
 * Lists safe boxes from a view model, shows a progress bar while loading, and reports failures in
 * alerts. initViewModel fills the analytics, feature-toggle and view-model fields. initView then
 * subscribes to the view model's LiveData and, for a fresh view model, starts onboarding, the
 * filter or loading according to intent flags. A box selected in the view model opens an info
 * screen chosen by feature toggles. Onboarding items open SafeBoxOnboardingFaqActivity, and
 * closing onboarding reloads the list.
 */
package ru.melrano.mobile.feature.efs.safebox.impl.presentation.view.activities.impl

import alerts.AlertCallbacks
import analytics.AnalyticsPlugin
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import app.date.picker.ItemsCallback
import locator.ServiceLocator
import ru.melrano.mobile.feature.efs.safebox.impl.presentation.models.SafeBoxFaqModel as SafeBoxFaqItem
import features.SafeBoxFeatureToggle
import activity.back.SafeBoxBackHandler
import activity.back.ScreenDependencyFactory
import helpers.HelperDependencies
import viewmodel.ViewModelFactory
import resources.ResourceManager
import ru.melrano.mobile.core.activity.BaseActivity
import ru.melrano.mobile.core.alert.AlertDescription
import ru.melrano.mobile.core.alert.AlertDialogFragment
import ru.melrano.mobile.core.bean.text.TextWrapper
import ru.melrano.mobile.core.designsystem.alert.RichAlertDescription
import ru.melrano.mobile.feature.efs.safebox.R
import ru.melrano.mobile.feature.efs.safebox.api.di.EfsSafeBoxesApi
import ru.melrano.mobile.feature.efs.safebox.impl.di.inner.EfsSafeBoxesInnerApi
import viewmodels.SafeBoxesViewModel

class SafeBoxesActivity : BaseActivity(), AlertCallbacks.Listener, ItemsCallback {
    lateinit var viewModel: SafeBoxesViewModel
    /**
     * Filled in initViewModel with the analytics plugin from the inner API.
     */
    lateinit var innerApi: AnalyticsPlugin
    lateinit var featureToggle: SafeBoxFeatureToggle
    lateinit var bankResources: ResourceManager
    lateinit var progressBar: ProgressBar

    /**
     * Only GO_BACK_ACTION is handled, and it pops one fragment back-stack entry when there is one;
     * an empty stack or any other action does nothing.
     */
    override fun onAlertAction(sender: AlertDialogFragment, action: String?) {
        if ("GO_BACK_ACTION" == action) {
            with(supportFragmentManager) {
                if (getBackStackEntryCount() > 0) {
                    popBackStack()
                }
            }
        }
    }

    /**
     * Up goes through the dispatcher, so it reaches the same callbacks as a system back press,
     * including the handler registered in initView.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    override fun initView(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_safe_boxes)

        // Registered with the activity as lifecycle owner, so the callback is removed when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, SafeBoxBackHandler(this, 0))

        progressBar = findViewById(R.id.progressContainer)

        findViewById<Toolbar>(R.id.toolbar).apply {
            setSupportActionBar(this)
            supportActionBar?.let { actionBar ->
                actionBar.setDisplayHomeAsUpEnabled(true)
                actionBar.setTitle(R.string.efs_safe_box_filter_title)
                actionBar.setTitle(null)
            }
        }

        with(viewModel) {
            loading.observe(this@SafeBoxesActivity) {
                // Both null and false hide the bar; only true shows it.
                progressBar.visibility = if (it == true) View.VISIBLE else View.GONE
            }
            // A row a loaded box; a tap selects it through the view model.
            safeBoxes.observe(this@SafeBoxesActivity) { boxes ->
                val list = findViewById<LinearLayout>(R.id.safeBoxesList)
                // Clearing first makes each emission replace the rows instead of appending to
                // them: emitting three boxes and then two leaves two rows.
                list.removeAllViews()
                boxes.forEachIndexed { position, box ->
                    list.addView(TextView(this@SafeBoxesActivity).apply {
                        text = "${box.subtitle}\n${box.address}"
                        // The index is the box's place in the emitted list, so tapping the third
                        // row calls selectSafeBox(2).
                        setOnClickListener { viewModel.selectSafeBox(position) }
                    })
                }
            }
            safeBoxSelected.observe(this@SafeBoxesActivity) {
                // The pair's first value is the position and its second is the list, in the order
                // onSafeBoxClick takes them.
                onSafeBoxClick(it.first, it.second)
            }
            loadingError.observe(this@SafeBoxesActivity) {
                showLoadingErrorAlert()
            }
            errorEvent.observe(this@SafeBoxesActivity) {
                // Alerts from errorEvent get the go-back button; the one from onSafeBoxClick gets
                // the close button.
                showErrorAlert(true)
            }
            authError.observe(this@SafeBoxesActivity) {
                showAuthError()
            }
            onboardingItems.observe(this@SafeBoxesActivity) {
                showOnboarding(it)
            }
            onboardingClosed.observe(this@SafeBoxesActivity) {
                // Every close of onboarding triggers a full reload of the list.
                viewModel.loadSafeBoxes()
            }
            // Exactly one start action runs for a new view model; one kept over a configuration
            // change has already run it (its loading or onboarding is set). With both flags set,
            // only onboarding opens.
            if (viewModel.loading.value == null && viewModel.onboardingItems.value == null) {
                // Both flags default to false, so an intent without them just loads the boxes.
                if (intent.getBooleanExtra("SHOW_ONBOARDING", false)) {
                    viewModel.openOnboarding()
                } else if (intent.getBooleanExtra("SHOW_FILTER", false)) {
                    viewModel.openFilter()
                } else {
                    viewModel.loadSafeBoxes()
                }
            }
        }
    }

    override fun releaseInnerApi() {
        ServiceLocator.release(EfsSafeBoxesInnerApi::class.java)
    }

    /**
     * initView reads viewModel, and onSafeBoxClick reads featureToggle, so this must run before
     * either, or the lateinit reads throw.
     */
    override fun initViewModel() {
        val innerApi = ServiceLocator
            .getApi(EfsSafeBoxesApi::class.java, EfsSafeBoxesInnerApi::class.java)
        this.innerApi = innerApi.analyticsPlugin()
        featureToggle = getFeature(SafeBoxFeatureToggle::class.java)
        bankResources = ServiceLocator.dependencyProvider.getDependency(HelperDependencies::class.java).resourceManager()
        // The factory gets the local EfsSafeBoxesInnerApi, not the analytics plugin held in the
        // field of the same name.
        viewModel = ViewModelProvider(
            this,
            ViewModelFactory<SafeBoxesViewModel>(ScreenDependencyFactory(innerApi, this, 0), null)
        )[SafeBoxesViewModel::class.java]
    }

    override fun onSafeBoxClick(position: Int, safeBoxesList: ArrayList<out Parcelable>) {
        // The V2 toggle is checked first, so with both toggles on the V2 screen opens; with
        // neither on, an error alert with a close button is shown and nothing starts.
        val intent = if (featureToggle.isInfoScreenV2Enabled()) {
            Intent(this, SafeBoxesInfoActivityV2::class.java)
        } else if (featureToggle.isInfoScreenEnabled()) {
            Intent(this, SafeBoxesInfoActivity::class.java)
        } else {
            showErrorAlert(false)
            return
        }
        // The list is copied into a new ArrayList and sent with the selected index, for example
        // position 2 for the third box.
        intent.putParcelableArrayListExtra("EXTRA_SAFEBOXES_LIST", ArrayList(safeBoxesList))
        intent.putExtra("EXTRA_SAFEBOXES_POSITION", position)
        startActivity(intent)
    }

    /**
     * All error alerts share the same title, icon and message; canBeGoBack only chooses between a
     * go-back and a close action for the OK button.
     */
    fun showErrorAlert(canBeGoBack: Boolean) {
        showAlert(
            RichAlertDescription().apply {
                title = TextWrapper(R.string.efs_safe_box_loading_error_title)
                setIcon(R.drawable.ic_exclamation_s_light_circle_red_56)
                message = TextWrapper(R.string.efs_safe_box_error_description)
                positiveButton = if (canBeGoBack) {
                    AlertDescription.ButtonAction.goBack(R.string.ok)
                } else {
                    AlertDescription.ButtonAction.close(R.string.ok)
                }
            }
        )
    }

    /**
     * Shown for loadingError; its only button is a go-back action labelled with efs_close.
     */
    private fun showLoadingErrorAlert() {
        showAlert(
            RichAlertDescription().apply {
                title = TextWrapper(R.string.efs_safe_boxes_loading_error_message)
                message = TextWrapper(R.string.efs_phone_error_message)
                setIcon(R.drawable.ic_exclamation_s_light_circle_red_56)
                positiveButton = AlertDescription.ButtonAction.goBack(R.string.efs_close)
            }
        )
    }

    /**
     * Shown for authError, with the same go-back action as the loading-error alert.
     */
    private fun showAuthError() {
        showAlert(
            RichAlertDescription().apply {
                title = TextWrapper(R.string.efs_auth_error_message_1)
                message = TextWrapper(R.string.efs_auth_error_message_2)
                setIcon(R.drawable.ic_exclamation_s_light_circle_red_56)
                positiveButton = AlertDescription.ButtonAction.goBack(R.string.efs_close)
            }
        )
    }

    private fun showOnboarding(items: List<SafeBoxFaqItem>) {
        val intent = Intent(this, SafeBoxOnboardingFaqActivity::class.java)
        // EXTRA_ITEMS and EXTRA_TITLE are the keys SafeBoxOnboardingFaqActivity reads, so the
        // items and the title must stay under these names.
        intent.putParcelableArrayListExtra("EXTRA_ITEMS", ArrayList(items))
        intent.putExtra("EXTRA_TITLE", getString(R.string.efs_safe_boxes_safe_button_title))
        startActivity(intent)
    }
}
