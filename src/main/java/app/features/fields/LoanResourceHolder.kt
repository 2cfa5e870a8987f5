/*
 * Maps a DisabledLogic key to resources for a synthetic widget, built from the held resource
 * manager and loan details. Only CLIENT_NOTIFICATION_CENTER yields an object, and each call
 * creates a new LoanDetailsResources.
 */
package app.features.fields

import app.loan.DisabledLogic
import app.loan.LoanDetails
import loan.ui.LoanDetailsResources
import resources.ResourceManager

public class LoanResourceHolder(
    public val resourceManager: ResourceManager,
    public val details: LoanDetails,
) {

    // Ресурсы синтетического виджета для ключа; для остальных ключей null
    public fun getSyntheticResources(key: DisabledLogic): Any? = when (key) {
        DisabledLogic.CLIENT_NOTIFICATION_CENTER -> LoanDetailsResources(resourceManager, details)
        else -> null
    }
}
