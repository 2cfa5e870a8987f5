/*
 * Opens the external subscriptions history screen for an EFS bean and returns whether it did. It
 * returns false when external history is disabled, when efsId is null, or for a limit form while
 * limit history is off.
 */
package app.subscriptions.history

import android.app.Activity
import app.efs.EfsBean
import app.efs.EfsActionContract
import app.intents.IntentFactory
import app.subscriptions.toggle.SubscriptionsFeatureToggle
import ru.melrano.mobile.feature.efs.subscriptions.impl.external.ExternalSubscriptionsHistoryActivity

class ExternalSubscriptionsHistoryNavigator(
    val featureToggle: SubscriptionsFeatureToggle
) : EfsActionContract {

    val toggleNames = setOf(
        "UfsSubscriptionsExtSetLimit", "UfsSubscriptionsExtRemoveLimit"
    )

    override fun openHistory(activity: Activity, bean: EfsBean): Boolean {
        if (!featureToggle.isExternalHistoryEnabled()) return false
        return bean.efsId?.let { id ->
            val isLimitForm = bean.form in toggleNames
            // A limit form is passed as arg_type only when limit history is enabled. For example,
            // UfsSubscriptionsExtSetLimit returns false while limit history is off, and any other
            // form opens with a null type.
            val type = if (featureToggle.isLimitHistoryEnabled() && isLimitForm) bean.form else {
                // Формы лимитов открываются только при включенном тоггле
                if (isLimitForm) return@let false
                null
            }
            activity.startActivity(IntentFactory.createIntent(activity, ExternalSubscriptionsHistoryActivity::class.java, "arg_name", id)
                .putExtra("arg_type", type))
            true
        } ?: false
    }
}
