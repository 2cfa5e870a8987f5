/*
 * Maps the customCard section of a widget response into a CustomCardWidgetData. Each button
 * becomes a CustomCardButton. Its action carries analytics event and params, a link, a link type
 * and an optional bottom sheet with options, actions and conditions. A missing title style falls
 * back to "default" and a missing message style to "secondary". Link type strings are matched
 * against LinkType by the private parseTypeLink extension.
 */
package app.widget2

import app.loan.BottomSheetInfo
import app.loan.CustomCardButton
import app.loan.CustomCardButtonAction
import app.loan.LinkType
import app.loan.PromotionAction
import app.loan.PromotionConditions
import app.loan.PromotionOption
import app.widget.AdditionalWidgetData
import app.widget.SelectedProduct
import app.widget.Widget
import app.widget.custom.CustomCardProperties
import app.widget.custom.CustomCardWidgetData
import app.widget.response.TipsSearchToolbarListener

class CustomCardWidgetMapper : SelectedProduct<CustomCardWidgetData>() {

    /**
     * Returns null only when customCard is absent; an empty buttons list still produces a widget
     * with no buttons. A null button link becomes an empty string. Button and bottom sheet link
     * types stay null when the string matches no LinkType. Each bottom sheet action falls back to
     * DEEPLINK instead, so actions always carry a type. Bottom sheet conditions are mapped only
     * when present.
     */
    override fun create(
        response: TipsSearchToolbarListener,
        type: String,
        additionalWidgetData: AdditionalWidgetData,
        hashMap: List<HashMap<Any?, String?>?>?
    ): Widget? =
        response.customCard
            ?.let { cardResponse ->
                CustomCardProperties(
                    title = cardResponse.title,
                    titleStyle = cardResponse.titleStyle ?: "default",
                    message = cardResponse.message,
                    messageStyle = cardResponse.messageStyle ?: "secondary",
                    buttons = cardResponse.buttons.map { buttonResponse ->
                        CustomCardButton(
                            title = buttonResponse.title,
                            message = buttonResponse.message,
                            icon = buttonResponse.icon,
                            action = CustomCardButtonAction(
                                eventForAnalytic = buttonResponse.eventForAnalytic,
                                paramsForAnalytic = buttonResponse.paramsForAnalytic,
                                link = buttonResponse.link ?: "",
                                typeLink = buttonResponse.typeLink.parseTypeLink(),
                                bottomSheet = buttonResponse.bottomSheet?.let { bottomSheet ->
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
                )
            }
            ?.let { customCardProperties ->
                CustomCardWidgetData(
                    cellType = type,
                    additionalWidgetData = additionalWidgetData,
                    properties = customCardProperties,
                    hashMap = hashMap
                )
            }

    /**
     * Finds the LinkType whose name equals the receiver ignoring case, so "deeplink" matches the
     * DEEPLINK entry. A null receiver or an unknown name gives null.
     */
    private fun String?.parseTypeLink() =
        LinkType.entries.firstOrNull {
            // The first matching entry in declaration order wins.
            it.name.equals(this, true)
        }
}
