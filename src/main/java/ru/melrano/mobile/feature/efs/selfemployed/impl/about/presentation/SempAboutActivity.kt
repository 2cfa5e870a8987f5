/*
 * Shows an informational screen for the self-employed feature: the activity binds a
 * SempAboutViewModel to a data-binding layout, then either displays a screen model passed in the
 * intent or starts loading one. initUi reads viewModel, storiesFacade and
 * backgroundApplyViewModel, so it relies on initDependencies having filled those lateinit fields
 * first. After the toolbar is drawn edge to edge, a stories view is added to rootFrame. LiveData
 * streams from both view models are observed for the activity's lifecycle and drive the title,
 * error alerts, item clicks and background-apply results.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.about.presentation

import selfemployed.about.AppBarOffsetListener
import selfemployed.about.SempAboutItemClickHandler
import selfemployed.about.SempAboutViewModel
import selfemployed.about.WindowInsetsPaddingApplier
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsetsController
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import backgroundapply.BackgroundApplyViewModel
import backgroundapplyapi.BackgroundApplyApi
import handlers.BackgroundApplyResultHandler
import insets.InsetsUtils
import intents.IntentExtras
import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.launch
import locator.ServiceLocator
import deeplink.DeeplinkUriNavigator
import observers.BackgroundApplyStateObserver
import ru.melrano.mobile.core.activity.BaseActivity
import ru.melrano.mobile.di.SalesToolsApi
import ru.melrano.mobile.feature.efs.selfemployed.impl.about.di.SempAboutInnerApi
import ru.melrano.mobile.feature.efs.selfemployed.impl.about.models.domain.SempAboutScreen
import ru.melrano.mobile.feature.efs.selfemployed.impl.databinding.SempAboutScreenBinding
import statements.StatementsResultListener
import stories.StoriesFacade
import stories.StoriesSocket
import stories.StoriesSocketView
import theme.ColorResolver

class SempAboutActivity : BaseActivity() {

    internal lateinit var dataBinding: SempAboutScreenBinding
    private lateinit var viewModel: SempAboutViewModel
    internal lateinit var navigator: SempAboutItemClickHandler
    private lateinit var storiesFacade: StoriesFacade
    private lateinit var backgroundApplyViewModel: BackgroundApplyViewModel
    private lateinit var analyticsTracker : DeeplinkUriNavigator
    /**
     * Zero until initUi resolves it from a theme attribute; its internal visibility lets other
     * classes of the module read it.
     */
    internal var titleColor = 0

    override fun initUi(savedInstanceState: Bundle?) {
        dataBinding = SempAboutScreenBinding.inflate(layoutInflater)
        dataBinding.viewModel = viewModel
        // Without a lifecycle owner, LiveData expressions in the layout would not refresh when the
        // view model changes them.
        dataBinding.lifecycleOwner = this
        setContentView(dataBinding.root)

        // Yields null when the intent carries no such extra, which selects the loading branch
        // below.
        val model = IntentExtras.getExtra(
            intent,
            "ABOUT_SCREEN_MODEL",
            SempAboutScreen::class.java
        )
        // A ready model is shown at once: content becomes visible, the loader is hidden, and the
        // screen-shown analytics event fires only on this path.
        if (model != null) {
            viewModel.analyticsPlugin.onScreenShown()
            viewModel.screenLiveData.value = model
            viewModel.loadingLiveData.value = false
            viewModel.contentVisibleLiveData.value = true

        } else {
            // The loader stays visible and content hidden until loadAction updates the view
            // model's LiveData.
            viewModel.loadingLiveData.value = true
            viewModel.contentVisibleLiveData.value = false
            // Running in viewModelScope ties the load to the view model, so it is cancelled when
            // the view model is cleared rather than when the activity is recreated.
            viewModel.viewModelScope.launch(block = viewModel.loadAction)
        }

        with(dataBinding) {
            // The toolbar is padded by the window insets while the status bar is made transparent,
            // so content can draw beneath the status bar without the toolbar sliding under it.
            InsetsUtils.applyWindowInsets(toolbar, WindowInsetsPaddingApplier(0))
            window.statusBarColor = Color.TRANSPARENT
            C6.c.e(this@SempAboutActivity)
            appBarLayout.addOnOffsetChangedListener(AppBarOffsetListener(this@SempAboutActivity))
            setSupportActionBar(toolbar)
            supportActionBar?.apply {
                setHomeButtonEnabled(true)
                setDisplayHomeAsUpEnabled(true)
            }
            with(toolbar) {
                // Tapping the toolbar's navigation icon behaves the same as the system back
                // action.
                setNavigationOnClickListener { onBackPressed() }
            }
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            titleColor =
                ColorResolver.resolveColorAttr(
                    2130970699,
                    this@SempAboutActivity
                )
            toolbar.setTitleTextColor(titleColor)
            // The stories view for this alias takes the full width and wraps its content height
            // before it is appended to rootFrame.
            StoriesSocket.fromAlias("selfEmployedAboutServiceScreenEducation").apply {
                storiesFacade.createView(this@SempAboutActivity, this).apply {
                    layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                    )
                    (this as? StoriesSocketView)?.apply {
                        setOnChangeListener(
                            StatementsResultListener(
                                this@SempAboutActivity,
                                15
                            )
                        )
                    }
                    rootFrame.addView(this)
                }
            }
        }
        // Each observer is bound to this activity's lifecycle, so it receives values only while
        // the activity is started and is removed when it is destroyed.
        viewModel.screenLiveData.observe(this, this::initTitle.observer())
        viewModel.alertEventObservable.observe(this, this::showError.observer())
        viewModel.itemClickEvent.observe(this, this::handleItemClick.observer())
        backgroundApplyViewModel.getApplyState().observe(this, BackgroundApplyStateObserver(this, 19).observer())
        backgroundApplyViewModel.getApplyResult()
            .observe(this, BackgroundApplyResultHandler(this, 15).observer())
    }

    override fun initDependencies() {
        val innerApi = ServiceLocator.instance.get(SempAboutInnerApi::class.java)
        storiesFacade = ServiceLocator.instance.get(SalesToolsApi::class.java).getStoriesFacade()
        viewModel = ViewModelProvider(
            this,
            innerApi.getAboutStateHolder()
        )[SempAboutViewModel::class.java]
        analyticsTracker = innerApi.getAboutAnalytics()
        navigator = innerApi.getAboutNavigator()
        backgroundApplyViewModel =
            ServiceLocator.instance.get(BackgroundApplyApi::class.java).getBackgroundApplyViewModelProvider().get(this)
    }

    // Observer that forwards values to a function and is compared by that function
    private class FunctionObserver<T>(private val function: Function1<T, Unit>) : Observer<T>, FunctionAdapter {
        override fun onChanged(value: T) {
            function.invoke(value)
        }

        override fun getFunctionDelegate() = function
        /**
         * Two observers wrapping the same function delegate compare equal, and hashCode follows
         * the delegate, so equality and hashing stay consistent.
         */
        override fun equals(other: Any?) = other is Observer<*> && other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()

        override fun hashCode(): Int = getFunctionDelegate().hashCode()
    }

    /**
     * Converts a method reference such as this::showError into an Observer.
     */
    private fun <T> Function1<T, Unit>.observer() = FunctionObserver(this)

    private fun setLightStatusBar(lightStatusBar: Boolean) {
        val view = window.decorView
        // From API 30 the controller updates only the bits named by the mask: passing the flag
        // sets a light status bar, and passing 0 clears it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (lightStatusBar) {
                view.windowInsetsController?.apply {
                    setSystemBarsAppearance(
                        WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                        WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                    )
                }
            } else {
                view.windowInsetsController?.apply {
                    setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS)
                }
            }
        } else if (lightStatusBar) {
            // Before API 30 the deprecated visibility flags are changed bitwise, setting or
            // clearing the light flag while keeping every other flag unchanged.
            view.systemUiVisibility = view.systemUiVisibility or
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            view.systemUiVisibility = view.systemUiVisibility and
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()

        }
    }

    companion object {
        private const val defaultFlags = 0
    }
}
