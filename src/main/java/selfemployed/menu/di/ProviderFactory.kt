package selfemployed.menu.di

import provideradapter.ProviderAdapter
import inject.Provider
import viewmodel.ViewModelFactory
import app.pridetix.PrideTixActionListener
import sempmenucoordinator.PrideTixCoordinator
import featuretoggle.FeatureToggle
import dependency.Factory
import featuredialog.FeatureDialogProvider
import dialogconfig.DialogConfig

// Builds the dependency selected by requestCode.
internal class ProviderFactory(
    private val firstDependency: Factory<*>,
    private val secondDependency: Factory<*>,
    private val requestCode: Int,
) : Provider {
    override fun get(): Any {
        // Each call builds a new object. Zero gives the menu view model factory, and any other
        // code gives the dialog provider.
        return when(requestCode) {
            // The first dependency must yield a PrideTixCoordinator and the second a
            // PrideTixActionListener, or the casts throw ClassCastException.
            0 -> ViewModelFactory(
                ProviderAdapter(
                    1,
                    firstDependency.get() as PrideTixCoordinator,
                    secondDependency.get() as PrideTixActionListener
                ),
                null
            )
            else -> FeatureDialogProvider(
                firstDependency.get() as FeatureToggle,
                secondDependency.get() as DialogConfig
            )
        }
    }
}
