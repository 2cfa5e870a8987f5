/*
 * Renders the notification promo item and sends a click to one of two screens. Showing the item
 * fires an analytics event once. On click, a router chosen by the feature toggle opens either the
 * notification settings or the full-tariff promo.
 */
package mobilebank.notification

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import featuretoggle.FeatureToggleFacade
import fulltariffpromo.EnableFullTariffMbPromoRouter
import itemmodels.ItemCategory
import itemmodels.SelectedProduct
import itemrenderers.ItemRenderer
import notificationanalytics.NotificationNotEnabledAnalyticsPlugin
import notificationmodels.NotificationItemModel
import notificationpreferences.NotificationPreferenceRouter
import notificationviews.NotificationItemView

class NotificationPromoItem(
    private val featureToggleFacade: FeatureToggleFacade,
    private val notificationPreferenceRouter: NotificationPreferenceRouter,
    private val enableFullTariffMbPromoRouter: EnableFullTariffMbPromoRouter,
    private val notificationNotEnabledAnalyticsPlugin: NotificationNotEnabledAnalyticsPlugin,
) : ItemRenderer {

    override val type: ItemCategory
        get() = ItemCategory.NOTIFICATION

    @Composable
    override fun render(item: SelectedProduct, modifier: Modifier) {
        // With a Unit key, the show event fires once each time the item enters composition, not on
        // every recomposition.
        LaunchedEffect(Unit) {
            notificationNotEnabledAnalyticsPlugin.onShow()
        }
        // The cast throws if this renderer is given a product that is not a NotificationItemModel.
        NotificationItemView(item as NotificationItemModel, modifier) { context ->
            when (val router = featureLazy) {
                is NotificationPreferenceRouter -> router.open(context)
                is EnableFullTariffMbPromoRouter -> router.open(context)
            }
        }
    }

    /**
     * The toggle is read on the first click only. The chosen router then stays fixed for the life
     * of this instance, even if the toggle changes later.
     */
    private val featureLazy by lazy {
        if (featureToggleFacade.SmartbankSummary) {
            notificationPreferenceRouter
        } else {
            enableFullTariffMbPromoRouter
        }
    }
}
