/*
 * Maps a product to its notification entry state. An account product gets a fixed state built
 * here, labelled with a localized string, and fires an analytics entry-point event. Every other
 * product, including null, is handed to the notification interactor, whose result is returned as
 * is.
 */
package app.cards

import app.analytics.EntryPointNotificationsAnalyticsPlugin
import app.contract2.LookupDataSource
import app.icon.ProductIcon
import app.notification.NotificationProductState
import app.product.AccountProduct
import app.product.Product
import app.product.ProductType
import resources.ResourceManager

class NotificationProductStateMapper(
    private val notificationProductStateInteractor: MainPhoneNotificationPresenter,
    private val entryPointNotificationsAnalyticsPlugin: EntryPointNotificationsAnalyticsPlugin,
    private val resourceManager: ResourceManager
) : LookupDataSource {
    override suspend fun fetch(product: Product?): NotificationProductState? = when (product) {
        is AccountProduct -> {
            // Tracked on every call that receives an account product, before the state is built.
            entryPointNotificationsAnalyticsPlugin.trackEntryPoint()
            val title: String = resourceManager.getString(StringsUI.payment_other_product)
            // The account entry is always unselected and active, with no subtitle, and carries an
            // OTHER-type payload with the default icon style.
            NotificationProductState(
                title = title,
                subtitle = null,
                isSelected = false,
                isActive = true,
                title2 = NotificationProductState.Payload.ProductPayload(
                    ProductType.OTHER,
                    null,
                    ProductIcon.Style.DEFAULT
                )
            )
        }
        else -> {
            // A null product also ends up here, because an is-check never matches null.
            notificationProductStateInteractor.fetch(product)
        }
    }
}
