/*
 * Turns each class name in names into a module registered with the service locator, by reflection:
 * look up the class, check that it is a BaseModule, find its no-argument constructor, make an
 * instance and register it. A name whose class isn't found is skipped without a log; a class that
 * isn't a module, or that has no no-argument constructor, is skipped with a warning. None of these
 * skips stops the rest. Modules are registered in the order of names, and AppStart calls
 * registerAll only after the app services and the tips components are registered.
 */
package ru.melrano.mobile.start

import android.util.Log
import locator.ServiceLocator
import modules.BaseModule

/**
 * The feature modules (component factories) the app registers with the service locator, by
 * class name: a module whose sources are not in the build yet is skipped, and comes in by itself
 * once they are.
 */
object FeatureModules {
    private const val TAG = "FeatureModules"

    val names = listOf(
        "app.changephone.ChangePhoneComponent",
        "app.config.TaldaVelModule",
        "app.di.PointOfSaleComponent2",
        "app.di2.InsuranceContractDetailsComponent",
        "app.efs.di.EfsSelfEmployedComponentHolder",
        "app.flows.NotificationsComponentFactory",
        "app.flows.WidgetsComponentFactory",
        "app.injector.QuickPaymentsModule",
        "app.kids.di.EfsKidsApiModule",
        "app.kids.di.EfsKidsWorkflowModule",
        "app.myclients.MyClientsComponentBuilder",
        "app.payments.qrpay.QrPayModule",
        "app.penalties.EfsPenaltiesFeatureComponent",
        "app.receiptstatus.ReceiptStatusComponentFactory",
        "app.selfemployed.di.SempIncomeAndTaxModule",
        "app.selfemployed.menu2.SelfEmployedMenuModule",
        "app.selsania.SelsaNiaComponentBuilder",
        "app.semp.compose.ElvoBexSubsectionModule",
        "app.semp.landlords.LandlordsComponentBuilder",
        "app.session.di.SessionComponentBuilder",
        "app.setup.ExpensesModule",
        "app.taldavel.TaldaVelComponentBuilder",
        "app.telvofen.di.TelvoFenModule",
        "app.tips.di.TipsComponentBuilder",
        "app.torlaria.TorlaRiaModule",
        "app.tornenix.di.TorneNixModule",
        "app.velviren.di.VelviRenModule",
        "brokerage.ServicePackagesModule",
        "brokerage.ServicePackagesReflectorModule",
        "elledex.api.ElleDexComponentFactory",
        "insurance.contractnote.di.InsuranceContractNoteModule",
        "insurance.serviceoperation.di.InsuranceServiceOperationModule",
        "mobilebank.workflow.DisableFullTariffComponentFactory",
        "nornelix.di.NorneLixModule",
        "nortetor.NorteTorModule",
        "pension.statement.di.PensionStatementModule",
        "ru.melrano.mobile.feature.efs.mobilebank.impl.di.wf.AddPhoneWorkflowModule",
        "ru.melrano.mobile.feature.efs.mobilebank.impl.di.wf.DisableByProfileWorkflowModule",
        "ru.melrano.mobile.feature.efs.mobilebank.impl.di.wf.EnableByProfileWorkflowModule",
        "ru.melrano.mobile.feature.efs.mobilebank.impl.di.wf.EnableFullTariffWorkflowModule",
        "ru.melrano.mobile.feature.efs.mobilebank.impl.di.wf.KidsMobileBankWorkflowModule",
        "ru.melrano.mobile.feature.efs.mobilebank.impl.di.wf.MainPhoneNumberWorkflowModule",
        "ru.melrano.mobile.feature.efs.mobilebank.impl.di.wf.ManageAdditionalCardWorkflowModule",
        "ru.melrano.mobile.feature.efs.mobilebank.impl.di.wf.MobileBankWorkflowModule",
        "ru.melrano.mobile.feature.efs.mobilebank.impl.di.wf.RemovePhoneWorkflowModule",
        "selfemployed.di.SelfEmployedComponentFactory",
        "selfemployed.menu.di.PrideTixComponentFactory",
    )

    /** Registers every module of [names] that is in the build; returns the classes registered. */
    fun registerAll(): List<Class<*>> = names.mapNotNull { name ->
        val moduleClass = try {
            // The default Class.forName also initializes the class, so its static initializers run
            // here, before the type check.
            Class.forName(name)
        } catch (e: ClassNotFoundException) {
            // A missing class is the expected case for a module whose sources aren't in the build
            // yet, so it is not logged.
            return@mapNotNull null
        }
        // Holds when BaseModule is the class itself, a superclass of it or an interface it
        // implements.
        if (!BaseModule::class.java.isAssignableFrom(moduleClass)) {
            Log.w(TAG, "$name is not a feature module")
            return@mapNotNull null
        }
        // The modules keep their constructors protected: only the app's start makes them.
        val constructor = moduleClass.declaredConstructors.firstOrNull { it.parameterCount == 0 }
        // declaredConstructors lists only the class's own constructors, of any visibility, so a
        // module whose only constructor takes parameters is skipped here.
        if (constructor == null) {
            Log.w(TAG, "$name needs constructor arguments; not registered")
            return@mapNotNull null
        }
        // Lifts the protected or private access check, so newInstance can call the constructor
        // from outside its class.
        constructor.isAccessible = true
        // An exception thrown by the module's constructor is not caught here: it ends registerAll,
        // and with it AppStart.setUp, so the modules after it in names are not registered.
        val module = constructor.newInstance() as BaseModule<*>
        ServiceLocator.registerModule(module)
        // Only the classes that got this far appear in the returned list; each skipped name became
        // null and was dropped by mapNotNull.
        moduleClass
    }
}
