/*
 * Hosts a widget configuration screen. It reads the screen data and the current and default widget
 * lists from the launching intent and passes them to a MenuViewModel, then renders
 * SempConfigurationScreen with that view model inside AppTheme. The content lambda reads
 * viewModel, so initDependencies must assign it before the first composition, or the lateinit
 * access throws UninitializedPropertyAccessException.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.menu.v2.presentation.configuration

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import intents.getParcelableArrayListExtraCompat
import intents.getParcelableExtraCompat
import locator.ServiceLocator.FeatureLocator
import app.errors.MenuViewModel
import pridetix.SempConfigurationScreen
import ru.melrano.mobile.core.activity.BaseActivity
import ru.melrano.mobile.feature.efs.selfemployed.impl.menu.v2.di.PrideTixInnerApi
import ru.melrano.mobile.feature.efs.selfemployed.impl.menu.v2.models.domain.PrideTixDomainModel.InternalWidgetsDetails.CustomActionsData.ShowLKSettingsScreen
import ru.melrano.mobile.feature.efs.selfemployed.impl.menu.v2.models.domain.PrideTixDomainModel.Widget
import theme.AppTheme

/**
 * Активити окна-экрана кастомизации
 */
internal class SempConfigurationActivity : BaseActivity() {

    private lateinit var viewModel: MenuViewModel

    override fun setupContent(savedInstanceState: Bundle?) {
        setContent {
            AppTheme {
                // The screen reports that it is done through onFinishScreen, which only closes the
                // activity; no result is set here.
                SempConfigurationScreen(
                    viewModel = viewModel,
                    onFinishScreen = { finish() }
                )
            }
        }
    }

    override fun initDependencies() {
        // Each lookup yields null when the extra is absent. The array lists are copied into
        // read-only Lists with toList.
        val screen = intent.getParcelableExtraCompat("SCREEN_DATA_KEY", ShowLKSettingsScreen::class.java)
        val configuration = intent.getParcelableArrayListExtraCompat("CONFIGURATION_KEY", Widget::class.java)?.toList()
        val defaultConfiguration = intent.getParcelableArrayListExtraCompat("DEFAULT_CONFIGURATION_KEY", Widget::class.java)?.toList()

        val menuInnerApi = FeatureLocator.getFeature(PrideTixInnerApi::class.java)
        // The provider is keyed by this activity's viewModelStore, so after a configuration change
        // it returns the retained MenuViewModel, and initialize runs again on that same instance.
        viewModel = ViewModelProvider(viewModelStore, menuInnerApi.getErrorMapper())[MenuViewModel::class.java].apply {
            // Missing extras fall back to emptyScreen and empty configurations.
            initialize(
                screen ?: MenuViewModel.emptyScreen,
                configuration ?: emptyList(),
                defaultConfiguration ?: emptyList()
            )
        }
    }
}
