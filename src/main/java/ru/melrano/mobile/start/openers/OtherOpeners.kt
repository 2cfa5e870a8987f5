package ru.melrano.mobile.start.openers

import android.content.Intent
import ru.melrano.mobile.backend.BankBackend
import ru.melrano.mobile.feature.efs.insurance.pension.impl.di.pensions.PensionsApiComponent
import ru.melrano.mobile.feature.efs.servicepackages.impl.presentation.workflow.ServicePackagesWorkflow2Activity
import ru.melrano.mobile.start.LauncherActivity

/** The pensions API and the opener of the service packages screen. */
object OtherOpeners {
    fun register() {
        // The pensions API that the pension deep links (pension.deeplink) locate.
        PensionsApiComponent.register()
        // The intent that servicepackages.navigation.ServicePackagesNavigator.launchFromActivity starts,
        // for the first package that the back end offers.
        LauncherActivity.openers[ServicePackagesWorkflow2Activity::class.java.name] = { context ->
            Intent(context, ServicePackagesWorkflow2Activity::class.java)
                .putExtra(ServicePackagesWorkflow2Activity.EXTRA_KIT_CODE, BankBackend.records("servicePackages").first()["kitCode"])
                .putExtra(ServicePackagesWorkflow2Activity.EXTRA_START_TYPE, "EXTERNAL")
        }
    }
}
