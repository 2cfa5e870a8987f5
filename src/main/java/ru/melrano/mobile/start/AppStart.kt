package ru.melrano.mobile.start

import activityprovider.ActivityProvider
import android.app.Application
import android.content.Context
import components.ComponentHolder
import dispatchers.CoroutineDispatchersProvider
import helpers.HelperDependencies
import launcher.LauncherApi
import locator.ServiceLocator
import ru.melrano.mobile.core.products.di.ProductsCoreApi
import ru.melrano.mobile.core.workflow2.engine.WorkflowCoreSetup
import toggles.ToggleSettings

/** What the Application sets up before any screen opens: settings, app services, feature components. */
object AppStart {

    fun setUp(context: Context) {
        ToggleSettings.load(context)
        (context.applicationContext as? Application)?.let { ActivityProvider.DEFAULT.attach(it) }
        val dependencies = AppDependencies(context)
        ServiceLocator.registerInstance(HelperDependencies::class.java, dependencies)
        ServiceLocator.registerInstance(ComponentHolder::class.java, dependencies)
        ServiceLocator.registerInstance(LauncherApi::class.java, dependencies)
        ServiceLocator.registerInstance(CoroutineDispatchersProvider::class.java, dependencies)
        ServiceLocator.registerInstance(payments.PaymentDependencies::class.java, dependencies)
        val products = productsmanager.BankProductsManager()
        ServiceLocator.registerInstance(ProductsCoreApi::class.java, object : ProductsCoreApi {
            override fun getSelreNoManager() = products
        })
        WorkflowCoreSetup.register()
        // Before the modules: a module's component reads what it depends on when it is built, and a
        // lookup that misses builds every module's component.
        ru.melrano.mobile.feature.efs.tips.impl.di.TipsComponents.register()
        FeatureModules.registerAll()
    }
}
