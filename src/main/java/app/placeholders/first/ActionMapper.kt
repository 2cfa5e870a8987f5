/*
 * Converts menu and details configuration responses into PrideTixDomainModel widgets, carousels,
 * icons and actions, and exposes the handler that runs them. Every action goes through toAction,
 * which reads the type before the question mark in the custom string. That type picks a bottom
 * sheet, a settings screen or a snackbar; otherwise a deeplink is used, and failing that Nothing.
 * The builders call each other recursively: settings widgets come from toWidget and toWidgetList,
 * whose actions go through toActionMap and back into toAction. The actions sheet maps each item
 * through toAction and parseIcon.
 */
package app.placeholders.first

import dsicons.DsIconMap
import app.ui.format.IconResolver
import java.util.Locale
import app.selfemployed.menu.PrideTixActionHandler
import app.menu.PrideTixWidgetsComboResponse as MenuWidgetsComboResponse
import app.menu.PrideTixWidgetsDetailsComboResponse
import ru.sber.nova.composecore.theming.NovaTokens
import ru.melrano.mobile.feature.efs.selfemployed.impl.R
import ru.melrano.mobile.feature.efs.selfemployed.impl.menu.v2.models.domain.PrideTixDomainModel

/**
 * These are compared with the part of an action's custom string before the first question mark.
 */
private const val OPEN_LK_ACTIONS_SCREEN_CUSTOM = "openLKActionsScreen"
private const val SHOW_LK_SETTINGS_SCREEN_CUSTOM = "showLKSettingsScreen"
private const val SHOW_SNACK_BAR_CUSTOM = "showSnackbar"

/**
 * Keeps no mutable state. ActionItemClickListener uses actionNavigator to run the actions mapped
 * here.
 */
class ActionMapper(
    val actionNavigator: PrideTixActionHandler
) {

    /**
     * Splits a string such as "DS_Bell:KEY" at the first colon. "DS_Bell" is lowercased and loses
     * its prefix, giving "bell", which is looked up in DsIconMap. "KEY" becomes the token key,
     * with NovaTokens.J2 passed as the default. Without a colon, both halves are the whole string.
     * An unknown icon key gives the collazh_recurrent_payment drawable.
     */
    fun parseIcon(iconString: String): PrideTixDomainModel.Icon {
        val prefix = iconString.substringBefore(":")
        // Locale.ENGLISH keeps the lowercasing independent of the device language. Lowercasing
        // first lets an upper-case "DS_" prefix be removed too.
        val type = prefix.lowercase(Locale.ENGLISH).removePrefix("ds_")

        val resId = DsIconMap.getIcons()[type]
            ?: R.drawable.collazh_recurrent_payment

        val token = IconResolver.getTokenOrDefault(
            key = iconString.substringAfter(":"),
            default = NovaTokens.J2,
        )

        return PrideTixDomainModel.Icon(resId, token)
    }

    /**
     * Builds the details screen's carousels, mapping each icon through parseIcon, each action
     * through toAction and a null subtitle to an empty string. Every item except the last gets a
     * divider. With three items, lastIndex is 2, so indices 0 and 1 get true and index 2 gets
     * false.
     */
    fun toInternalWidgetsDetails(
        config: PrideTixWidgetsDetailsComboResponse.Details,
        menuConfig: MenuWidgetsComboResponse,
        screenConfig: PrideTixWidgetsDetailsComboResponse
    ): PrideTixDomainModel.InternalWidgetsDetails.Details = PrideTixDomainModel.InternalWidgetsDetails.Details(
        widgets = config.widgets.mapTo(ArrayList()) { carousel ->
            val itemCount = carousel.items.lastIndex
            PrideTixDomainModel.InternalWidgetsDetails.Details.CarouselWidget(
                id = carousel.id,
                title = carousel.title,
                items = carousel.items.mapIndexedTo(ArrayList()) { index, it ->
                    PrideTixDomainModel.InternalWidgetsDetails.Details.CarouselWidget.CarouselItem(
                        id = it.id,
                        type = it.type,
                        icon = parseIcon(it.icon),
                        title = it.title,
                        subTitle = it.subTitle.orEmpty(),
                        talkback = it.talkback,
                        action = it.action.toAction(
                            menuConfig = menuConfig,
                            widgetsConfig = screenConfig,
                        ),
                        isVisibleDivider = index != itemCount
                    )
                },
            )
        },
    )

    /**
     * Keeps the order of the configuration list and pairs each entry with the first widget of the
     * same id in menuConfig.widgets. Entries with no such widget are dropped. The settings title
     * and layout flags come from the configuration entry; the id, type, visibility, actions and
     * properties come from the matched widget.
     */
    fun List<MenuWidgetsComboResponse.WidgetConfiguration>.toWidgetList(
        menuConfig: MenuWidgetsComboResponse,
        widgetsConfig: PrideTixWidgetsDetailsComboResponse
    ) = this.mapNotNullTo(ArrayList<PrideTixDomainModel.Widget>()) { configWidget ->
        menuConfig.widgets
            .firstOrNull { dataWidget ->
                dataWidget.id == configWidget.id
            }
            ?.let {
                PrideTixDomainModel.Widget(
                    id = it.id,
                    type = it.type,
                    settingsTitle = configWidget.settingsTitle,
                    isVisible = it.isVisible,
                    canChangeVisibility = configWidget.canChangeVisibility,
                    canChangePosition = configWidget.canChangePosition,
                    actions = toActionMap(
                        action = it.action,
                        actions = it.actions,
                        menuConfig = menuConfig,
                        widgetsConfig = widgetsConfig,
                    ),
                    properties = @Suppress("UNCHECKED_CAST") (it.properties as Map<String, String>?),
                )
            }
    }

    /**
     * Picks one source in order. A non-null actions list becomes a map keyed by name: a null name
     * becomes "" and a repeated name keeps its last action. An empty list gives an empty map
     * rather than a fallback. Otherwise a single action is stored under SEMP_MAIN_ACTION_KEY. With
     * neither, the map holds "" mapped to Nothing.
     */
    fun toActionMap(
        action: MenuWidgetsComboResponse.Action?,
        actions: List<MenuWidgetsComboResponse.Action>?,
        menuConfig: MenuWidgetsComboResponse,
        widgetsConfig: PrideTixWidgetsDetailsComboResponse,
    ): Map<String, PrideTixDomainModel.Action> =
        actions?.associate {
            (it.name ?: "") to it.toAction(
                menuConfig = menuConfig,
                widgetsConfig = widgetsConfig,
            )
        } ?: action?.let {
            mapOf(
                "SEMP_MAIN_ACTION_KEY" to
                    it.toAction(
                        menuConfig = menuConfig,
                        widgetsConfig = widgetsConfig,
                    )
            )
        } ?: mapOf("" to PrideTixDomainModel.Action.Nothing)

    /**
     * Also accepts a null receiver, which yields Nothing. Custom types are checked before the
     * deeplink, so an action carrying both becomes the custom action.
     */
    fun MenuWidgetsComboResponse.Action?.toAction(
        menuConfig: MenuWidgetsComboResponse,
        widgetsConfig: PrideTixWidgetsDetailsComboResponse,
    ): PrideTixDomainModel.Action {
        // custom has the form "type?key=value&key=value"
        val type = this?.custom?.substringBefore("?")
        // For "showSnackbar?text=Done&x=1", params holds text to Done and x to 1. Pieces without
        // exactly one equals sign are dropped, values are not decoded, and a repeated key keeps
        // its last value. Without a question mark the whole string is parsed, so a bare type gives
        // an empty map.
        val params = this?.custom?.substringAfter("?")
            ?.splitToSequence("&")
            ?.map { it.split("=") }
            ?.filter { it.size == 2 }
            ?.map { it[0] to it[1] }
            ?.toMap()

        return when {
            type == OPEN_LK_ACTIONS_SCREEN_CUSTOM -> {
                PrideTixDomainModel.Action.ActionsBottomSheet(
                    eventForAnalytic = this?.eventForAnalytic,
                    paramsForAnalytic = this?.paramsForAnalytic,
                    actions = toOpenLkActionsScreen(menuConfig, widgetsConfig),
                )
            }

            // configuration holds every widget in response order, built through toWidget.
            // defaultConfiguration follows defaultWidgetsConfiguration and omits entries whose id
            // has no widget.
            type == SHOW_LK_SETTINGS_SCREEN_CUSTOM -> {
                PrideTixDomainModel.Action.ConfigurationScreen(
                    eventForAnalytic = this?.eventForAnalytic,
                    paramsForAnalytic = this?.paramsForAnalytic,
                    screenData = widgetsConfig.customActionsData.showLKSettingsScreen.let {
                        PrideTixDomainModel.InternalWidgetsDetails.CustomActionsData.ShowLKSettingsScreen(
                            screenTitle = it.screenTitle,
                            title = it.title,
                            description = it.description,
                            resetButtonTitle = it.resetButtonTitle,
                        )
                    },
                    configuration = menuConfig.widgets.mapTo(ArrayList()) { it.toWidget(menuConfig, widgetsConfig) },
                    defaultConfiguration = menuConfig.defaultWidgetsConfiguration.toWidgetList(
                        menuConfig = menuConfig,
                        widgetsConfig = widgetsConfig,
                    ),
                )
            }

            // The snackbar is always marked successful and has no icon. A missing text parameter
            // gives empty text.
            type == SHOW_SNACK_BAR_CUSTOM -> {
                PrideTixDomainModel.Action.ShowSnackBar(
                    isSuccess = true,
                    eventForAnalytic = this?.eventForAnalytic,
                    paramsForAnalytic = this?.paramsForAnalytic,
                    text = params?.get("text") ?: "",
                    icon = null,
                )
            }

            // In this branch this is smart-cast to non-null, so an unknown custom type that has a
            // deeplink still opens the deeplink.
            this?.deeplink != null -> {
                PrideTixDomainModel.Action.Deeplink(
                    eventForAnalytic = this.eventForAnalytic,
                    paramsForAnalytic = this.paramsForAnalytic,
                    uri = this.deeplink,
                )
            }

            else -> PrideTixDomainModel.Action.Nothing
        }
    }

    /**
     * Takes the settings title and layout flags from the first defaultWidgetsConfiguration entry
     * with the same id. When there is no such entry, the title is empty and both flags are false.
     */
    fun MenuWidgetsComboResponse.Widget.toWidget(
        menuConfig: MenuWidgetsComboResponse,
        widgetsConfig: PrideTixWidgetsDetailsComboResponse
    ) = PrideTixDomainModel.Widget(
        id = this.id,
        type = this.type,
        settingsTitle = menuConfig.defaultWidgetsConfiguration.firstOrNull { it.id == this.id }?.settingsTitle
            .orEmpty(),
        isVisible = this.isVisible,
        canChangeVisibility = menuConfig.defaultWidgetsConfiguration.firstOrNull { it.id == this.id }?.canChangeVisibility
            ?: false,
        canChangePosition = menuConfig.defaultWidgetsConfiguration.firstOrNull { it.id == this.id }?.canChangePosition
            ?: false,
        actions = toActionMap(
            action = this.action,
            actions = this.actions,
            menuConfig = menuConfig,
            widgetsConfig = widgetsConfig,
        ),
        properties = @Suppress("UNCHECKED_CAST") (this.properties as Map<String, String>?),
    )

    /**
     * Keeps the section order and flags from the details response. Analytic events are wrapped
     * only when present, and each item's action and icon go through toAction and parseIcon.
     */
    fun toOpenLkActionsScreen(
        menuConfig: MenuWidgetsComboResponse,
        widgetsConfig: PrideTixWidgetsDetailsComboResponse,
    ) = PrideTixDomainModel.InternalWidgetsDetails.CustomActionsData.OpenLKActionsScreen(
        sections = widgetsConfig.customActionsData.openLKActionsScreen.sections.mapTo(ArrayList()) { section ->
            PrideTixDomainModel.InternalWidgetsDetails.CustomActionsData.OpenLKActionsScreen.Section(
                id = section.id,
                title = section.title,
                canCollapse = section.canCollapse,
                collapsedByDefault = section.collapsedByDefault,
                eventsForAnalytic = section.eventsForAnalytic?.let {
                    PrideTixDomainModel.InternalWidgetsDetails.CustomActionsData.OpenLKActionsScreen.Section.EventsForAnalytic(
                        expand = it.expand,
                        collapse = it.collapse,
                    )
                },
                items = section.items.map { item ->
                    PrideTixDomainModel.InternalWidgetsDetails.CustomActionsData.OpenLKActionsScreen.Section.Item(
                        id = item.id,
                        title = item.title,
                        description = item.description,
                        action = item.action.toAction(
                            menuConfig = menuConfig,
                            widgetsConfig = widgetsConfig,
                        ),
                        icon = parseIcon(item.icon),
                    )
                },
            )
        },
    )
}
