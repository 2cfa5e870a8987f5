/*
 * Converts the promotionInfo section of a widget response into a PromotionInfoWidgetData made of a
 * top banner and an optional bottom sheet. The banner fields are copied across and its colour
 * string is matched to BlockColor. The bottom sheet is mapped the same way as in
 * CustomCardWidgetMapper. Options and actions are copied, conditions only when present, and link
 * types are resolved by parseTypeLink.
 */
package app.widget2

import app.loan.BlockColor
import app.loan.BottomSheetInfo
import app.loan.LinkType
import app.loan.PromotionAction
import app.loan.PromotionConditions
import app.loan.PromotionInfo
import app.loan.PromotionOption
import app.loan.TopPromotionInfo
import app.widget.AdditionalWidgetData
import app.widget.SelectedProduct
import app.widget.Widget
import app.widget.custom.PromotionInfoProperties
import app.widget.custom.PromotionInfoWidgetData
import app.widget.response.TipsSearchToolbarListener

class PromotionWidgetMapper : SelectedProduct<PromotionInfoWidgetData>() {

    /**
     * Returns null when promotionInfo or its bannerInfo is missing, so a bottom sheet without a
     * banner never produces a widget. blockColor is compared ignoring case and falls back to
     * BlockColor.DEFAULT for null or unknown values; for example, "Default" maps to DEFAULT.
     * Action link types fall back to DEEPLINK, while the bottom sheet's own typeLink stays null
     * when unrecognised.
     */
    override fun create(
        response: TipsSearchToolbarListener,
        type: String,
        additionalWidgetData: AdditionalWidgetData,
        hashMap: List<HashMap<Any?, String?>?>?
    ): Widget? =
        response.promotionInfo
            ?.let { promotionInfo ->
                promotionInfo.bannerInfo?.let { bannerInfo ->
                    PromotionInfoProperties(
                        promotionInfo = PromotionInfo(
                            topPromotionInfo = TopPromotionInfo(
                                title = bannerInfo.title,
                                message = bannerInfo.message,
                                textButton = bannerInfo.textButton,
                                isBlockClickable = bannerInfo.isBlockClickable,
                                icon = bannerInfo.icon,
                                blockColor = BlockColor.entries
                                    .firstOrNull { it.name.equals(bannerInfo.blockColor, true) }
                                    ?: BlockColor.DEFAULT
                            ),
                            bottomSheetInfo = promotionInfo.bottomSheetInfo?.let { bottomSheet ->
                                BottomSheetInfo(
                                    title = bottomSheet.title,
                                    message = bottomSheet.message,
                                    link = bottomSheet.link,
                                    typeLink = bottomSheet.typeLink.parseTypeLink(),
                                    options = bottomSheet.options.map { option ->
                                        PromotionOption(option.label, option.value)
                                    },
                                    actions = bottomSheet.actions.map { action ->
                                        PromotionAction(
                                            label = action.label,
                                            link = action.link,
                                            typeLink = action.typeLink.parseTypeLink()
                                                ?: LinkType.DEEPLINK
                                        )
                                    },
                                    conditions = bottomSheet.conditions?.let { conditions ->
                                        PromotionConditions(
                                            title = conditions.title,
                                            conditions = conditions.conditions,
                                            exampleTitle = conditions.exampleTitle,
                                            exampleMessage = conditions.exampleMessage
                                        )
                                    }
                                )
                            }
                        )
                    )
                }
            }
            ?.let { promotionInfoProperties ->
                PromotionInfoWidgetData(
                    cellType = type,
                    additionalWidgetData = additionalWidgetData,
                    properties = promotionInfoProperties,
                    hashMap = hashMap
                )
            }

    /**
     * Looks up a LinkType by name ignoring case, returning null for a null or unmatched string,
     * just like the helper in CustomCardWidgetMapper.
     */
    private fun String?.parseTypeLink() =
        LinkType.entries.firstOrNull {
            // equals with ignoreCase set to true returns false when the argument is null, which is
            // why a null receiver yields null.
            it.name.equals(this, true)
        }
}
