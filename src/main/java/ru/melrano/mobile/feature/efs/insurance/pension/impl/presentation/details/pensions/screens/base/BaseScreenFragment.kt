/*
 * Fills a pension screen fragment from a screen description kept in a view model shared by the
 * whole activity. After the view state is restored, the screen id is read from the arguments and
 * the screen is looked up by that id and the expected class. A found screen sets the toolbar, gets
 * a widget list adapter, tints the status bar to match the theme and is reported to the navigator
 * as shown. A missing screen shows an error alert that cannot be cancelled, and dismissing it
 * closes the screen.
 */
package ru.melrano.mobile.feature.efs.insurance.pension.impl.presentation.details.pensions.screens.base

import actions.CloseScreenAction
import android.os.Bundle
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModelLazy
import background.BackgroundUtils
import kotlin.reflect.KClass
import locator.ServiceLocator
import navigation.ScreenNavigator
import ru.melrano.mobile.R
import ru.melrano.mobile.core.activity.CoreFragment
import ru.melrano.mobile.core.alert.AlertDescriptionFactory
import ru.melrano.mobile.feature.efs.insurance.pension.api.di.PensionsApi
import ru.melrano.mobile.feature.efs.insurance.pension.impl.di.pensions.inner.PensionsInnerApi
import ru.melrano.mobile.feature.efs.insurance.pension.impl.presentation.details.pensions.screens.PensionsSimpleGradientScreenFragment
import ru.melrano.mobile.feature.efs.pension.constructor.api.di.PensionViewConstructorApi
import app.identity2.Labeled
import app.identity2.SimpleGradientPensionScreenData
import screensviewmodel.PensionsScreensViewModel
import theme.ThemeUtils

/**
 * T is the screen data type; the class given to the constructor is the key used to find screens of
 * that type in storage.
 */
abstract class BaseScreenFragment<T : Labeled> : CoreFragment {
    private val screenClass: KClass<T>
    /**
     * Store, factory and extras all come from the activity, so every screen fragment in that
     * activity shares one view model and its screenStorage.
     */
    private val viewModel: PensionsScreensViewModel by ViewModelLazy(
        viewModelClass = PensionsScreensViewModel::class,
        storeProducer = { this.requireActivity().viewModelStore },
        factoryProducer = { this.requireActivity().defaultViewModelProviderFactory },
        extrasProducer = { this.requireActivity().defaultViewModelCreationExtras })
    /**
     * Resolved from the service locator when the fragment is constructed, before any view exists.
     */
    private val screenNavigator: ScreenNavigator = ServiceLocator.find(PensionsApi::class.java, PensionsInnerApi::class.java).viewModelFactory

    constructor(screenKClass: KClass<T>) {
        this.screenClass = screenKClass
    }

    /**
     * Final, so subclasses cannot replace this binding step; it runs on every view state restore,
     * including the first one.
     */
    final override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        view?.let { BackgroundUtils.setBackgroundFromAttribute(android.R.attr.windowBackground, it) }
        // A fragment created without a SCREEN_ID argument fails here with IllegalArgumentException
        // instead of showing an empty screen.
        val screenId = arguments?.getString("SCREEN_ID") ?: throw IllegalArgumentException("screenId не был установлен. Фрагмент никогда не должен создаваться напрямую")
        val screenData = viewModel.screenStorage.findScreen(screenId, screenClass)
        screenData?.let { screenData ->
            val fragment = this as PensionsSimpleGradientScreenFragment
            val gradientScreenData = screenData as SimpleGradientPensionScreenData
            fragment.binding.toolbar.setTitle(gradientScreenData.title)
            fragment.binding.toolbar.setSubtitle(gradientScreenData.subtitle)
            val adapterFactory = ServiceLocator.find(PensionViewConstructorApi::class.java).getWidgetAdapterFactory()
            // The fragment acts as both the adapter's host and its action handler, so widget
            // actions are routed back to this screen.
            val adapter = adapterFactory.createAdapter(gradientScreenData.widgets, fragment, fragment.actionHandler)
            fragment.binding.recyclerView.adapter = adapter
            adapter.setEventListener { event -> fragment.onWidgetEvent(event) }
            // Цвет и стиль статус-бара подбираются под текущую тему
            val window = activity!!.window
            // Night mode picks the night status bar colour; every other mode gets the day one.
            val colorRes = if (ThemeUtils.isNightMode(fragment.requireContext())) R.color.pensions_status_bar_night else R.color.pensions_status_bar_day
            window.statusBarColor = fragment.resources.getColor(colorRes, fragment.context?.theme)
            val insetsController = WindowCompat.getInsetsController(window, window.decorView)
            // The content layout's themed context is preferred, so its theme decides the icon
            // style; false is used when the attribute is not set.
            val attributes = (fragment.binding.contentLayout.context ?: fragment.requireContext())
                .obtainStyledAttributes(intArrayOf(android.R.attr.windowLightStatusBar))
            val lightStatusBar = try {
                attributes.getBoolean(0, false)
            } finally {
                // The typed array is recycled in finally, so it is returned even if reading the
                // value throws.
                attributes.recycle()
            }
            insetsController.isAppearanceLightStatusBars = lightStatusBar
            // The navigator hears about the screen only after its content is bound.
            screenNavigator.onScreenShown(screenId)
            // Returning here keeps the error alert below for the case where no screen was found.
            return
        }
        showCustomDialog(AlertDescriptionFactory.createAlert(R.string.error_title, R.string.error_message).apply { cancelable = false; dismissAction = CloseScreenAction })
    }
}
