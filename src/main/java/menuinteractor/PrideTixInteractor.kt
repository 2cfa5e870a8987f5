/*
 * Serves the self-employed menu from two back-end answers, the widgets answer and the menu details
 * answer. Both are fetched one after the other through the repository and turned into domain
 * models by the ActionMapper's extension functions inside with(mapper). The same object acts as
 * the menu interactor, the configuration interactor and its cache: load builds the whole screen,
 * loadWidgets builds only the main widgets, and saveWidgets sends the configuration back. Nothing
 * is kept between calls, so every load fetches both answers again, and no failure of a fetch is
 * caught here.
 */
package menuinteractor

import actionitem.ActionItemData
import app.galvatro.PrideTixConfigurationRequest
import app.menu.PrideTixWidgetsComboResponse
import app.menu.PrideTixWidgetsDetailsComboResponse
import app.placeholders.first.ActionItemClickListener
import app.placeholders.first.ActionMapper
import common.labels.PrideTixRepository
import configuration.ConfigCacheInteractor
import configuration.ConfigurationInteractor
import domain.SempMenuInteractor
import menu.interactor.MenuInteractor
import ru.melrano.mobile.feature.efs.selfemployed.impl.menu.v2.models.domain.PrideTixDomainModel
import ru.melrano.mobile.feature.efs.selfemployed.impl.menu.v2.models.domain.PrideTixDomainModel.InternalWidgetsDetails

/**
 * The self-employed menu from the back end (mapped by [mapper]): the whole menu for its screen,
 * and its widget configuration, loaded and saved there in its order and with its visibility.
 */
class PrideTixInteractor(
    private val repository: PrideTixRepository,
    private val mapper: ActionMapper,
) : SempMenuInteractor, ConfigurationInteractor, ConfigCacheInteractor, MenuInteractor {

    /**
     * fetchWidgets runs before fetchMenu, and the mapping starts only after both return, because
     * each widget is mapped with both answers.
     */
    override suspend fun load(): PrideTixDomainModel {
        val menu = repository.fetchWidgets()
        val details = repository.fetchMenu()
        return with(mapper) {
            // A missing title or subtitle becomes an empty string, missing footer widgets become
            // an empty list, and a missing app bar stays null. Main widgets go into an ArrayList,
            // and the app bar's button ids go into a LinkedHashSet that keeps their order.
            PrideTixDomainModel(
                title = menu.title.orEmpty(),
                subtitle = menu.subtitle.orEmpty(),
                showScreenEventForAnalytic = menu.showScreenEventForAnalytic,
                showScreenParamsForAnalytic = menu.showScreenParamsForAnalytic,
                widgets = menu.widgets.mapTo(ArrayList()) { it.toWidget(menu, details) },
                footerWidgets = menu.footerWidgets.orEmpty().map { it.toWidget(menu, details) },
                appBar = menu.appBar?.let { appBar ->
                    PrideTixDomainModel.AppBar(
                        title = appBar.title,
                        actionsItemData = appBar.buttons.mapTo(LinkedHashSet()) { ActionItemData(it.id) },
                        onClick = ActionItemClickListener(mapper, appBar, menu, details),
                    )
                },
                internalWidgetsDetails = internalWidgets(menu, details),
                defaultWidgetsConfiguration = menu.defaultWidgetsConfiguration.toWidgetList(menu, details),
            )
        }
    }

    /**
     * The header and demo header lists become empty when their section is absent, while main
     * buttons and custom actions are read without a null check. Carousel and details stay null
     * when absent. Every nested action is mapped with both answers.
     */
    private fun ActionMapper.internalWidgets(
        menu: PrideTixWidgetsComboResponse,
        details: PrideTixWidgetsDetailsComboResponse,
    ) = InternalWidgetsDetails(
        header = InternalWidgetsDetails.Header(
            details.header?.widgets.orEmpty().map { header ->
                InternalWidgetsDetails.Header.HeaderWidget(
                    action = PrideTixDomainModel.Action.Nothing,
                    id = header.id,
                    widgets = header.widgets.mapTo(ArrayList()) {
                        // Only these inner widgets carry the back end's action; the header group
                        // around them always gets Action.Nothing.
                        InternalWidgetsDetails.Header.HeaderWidget.HeaderActionWidget(
                            id = it.id,
                            type = it.type,
                            talkback = it.talkback,
                            action = it.action.toAction(menu, details),
                            icon = parseIcon(it.icon),
                        )
                    },
                )
            }
        ),
        headerDemo = InternalWidgetsDetails.HeaderDemo(
            details.headerDemo?.widgets.orEmpty().map { demo ->
                InternalWidgetsDetails.HeaderDemo.HeaderDemoWidget(
                    id = demo.id,
                    confirmRightsButton = demo.confirmRightsButton?.let {
                        // A demo header without a confirm-rights button keeps it null.
                        InternalWidgetsDetails.HeaderDemo.HeaderDemoWidget.ConfirmRightsButton(
                            id = it.id,
                            title = it.title,
                            action = it.action.toAction(menu, details),
                        )
                    },
                )
            }
        ),
        mainButtons = InternalWidgetsDetails.MainButtons(
            details.mainButtons.widgets.mapTo(ArrayList()) { group ->
                InternalWidgetsDetails.MainButtons.MainButtonsWidget(
                    id = group.id,
                    widgets = group.widgets.mapTo(ArrayList()) {
                        InternalWidgetsDetails.MainButtons.MainButtonsWidget.MainButtonsWidgetItem(
                            id = it.id,
                            type = it.type,
                            icon = parseIcon(it.icon),
                            title = it.title,
                            description = it.description,
                            talkback = it.talkback,
                            action = it.action.toAction(menu, details),
                        )
                    },
                )
            }
        ),
        customActionsData = InternalWidgetsDetails.CustomActionsData(
            showLKSettingsScreen = details.customActionsData.showLKSettingsScreen.let {
                InternalWidgetsDetails.CustomActionsData.ShowLKSettingsScreen(
                    screenTitle = it.screenTitle,
                    title = it.title,
                    description = it.description,
                    resetButtonTitle = it.resetButtonTitle,
                )
            },
            openLKActionsScreen = toOpenLkActionsScreen(menu, details),
        ),
        carousel = details.carousel?.let { toInternalWidgetsDetails(it, menu, details) },
        details = details.details?.let { toInternalWidgetsDetails(it, menu, details) },
    )

    /**
     * Maps only the main widgets, not the footer, but still fetches both answers, since each
     * widget is mapped with both.
     */
    override suspend fun loadWidgets(): List<PrideTixDomainModel.Widget> {
        val menu = repository.fetchWidgets()
        val details = repository.fetchMenu()
        return with(mapper) { menu.widgets.map { it.toWidget(menu, details) } }
    }

    /** The back end keeps the configuration, so the last saved one is what it gives. */
    override suspend fun getCachedWidgets(): List<PrideTixDomainModel.Widget> = loadWidgets()

    /**
     * Only each widget's id and visibility are sent, in the list's order and with hidden widgets
     * included, so the order of the given list is the order the back end receives.
     */
    override suspend fun saveWidgets(widgets: List<PrideTixDomainModel.Widget>) {
        repository.submitConfiguration(
            PrideTixConfigurationRequest(widgets.map { PrideTixConfigurationRequest.Widget(it.id, it.isVisible) })
        )
    }
}
