/*
 * Builds the notification banner item for the screen from a flow of paid-package info. Each
 * emission from that flow is mapped into either a banner content item or an empty state. The
 * choice depends on a refresh check taken from the mobile bank API in the service locator. The
 * banner uses a fixed category, id and placement, so the notification renderer can pick it up.
 */
package mobilebank.notification

import dispatchers.CoroutineDispatchers
import locator.ServiceLocator
import itemmodels.ItemCategory
import itemmodels.ItemPlacement
import items.ItemState
import items.ItemType
import itemsources.ItemSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import notificationcontent.NotificationItemContent
import notificationmodels.NotificationItemModel
import paidpackage.PaidPackageInfoUseCase
import places.PlaceFinder
import ru.sber.nova.composecore.theming.NovaTokens
import ru.sber.nova.composecore.utils.segment.ImageFactory
import ru.sber.nova.composecore.utils.segment.SegmentTextUtils
import ru.sber.nova.composecore.utils.segment.TintFactory
import ru.sber.nova.composecore.utils.segment.TintableImage
import ru.melrano.mobile.feature.efs.mobilebank.impl.di.session.MobileBankInnerApi

class NotificationItemProvider(
    private val paidPackageInfoUseCase: PaidPackageInfoUseCase,
    private val dispatchers: CoroutineDispatchers,
    private val placeFinder: PlaceFinder
) : ItemSource {

    /**
     * flowOn moves only the upstream package-info work to the background dispatcher. The map
     * below, including the service locator lookup, runs on the collector's dispatcher.
     */
    override val item: Flow<ItemState>
        get() = paidPackageInfoUseCase.paidPackageInfo()
            .flowOn(dispatchers.background())
            .map {
                // The emitted package info is not read here. Each emission only triggers a fresh
                // check of whether the banner should show.
                val showBanner = ServiceLocator.apis
                    .get(MobileBankInnerApi::class.java)
                    .notificationBannerChecker()
                    .shouldRefresh()
                // When the check is true, the banner model is wrapped with the place finder so the
                // item can be positioned on the screen.
                if (showBanner) {
                    // banner title string and icon drawable resources
                    ItemState.Content(
                        NotificationItemContent(
                            NotificationItemModel(
                                ItemCategory.NOTIFICATION,
                                "notification_item",
                                ItemPlacement.DEFAULT,
                                SegmentTextUtils.textRes(2132029103),
                                TintableImage.Tinted(
                                    ImageFactory.imageRes(2131233954, null),
                                    TintFactory.tintToken(NovaTokens.W2)
                                )
                            )
                        ),
                        placeFinder
                    )
                } else {
                    // When the check is false, the item slot is emitted as empty, so nothing is
                    // shown for this type.
                    ItemState.Empty
                }
            }

    override val type: ItemType
        get() = ItemType.NOTIFICATION
}
