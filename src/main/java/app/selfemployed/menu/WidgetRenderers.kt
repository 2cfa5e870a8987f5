/*
 * Maps each widget of a self-employed menu model to a Compose composable chosen by the widget's
 * type string. renderWidgets walks a widget list, asks createRenderer for each one and collects
 * the non-null results in an ordered map keyed by widget. createRenderer builds a fixed table from
 * type key to lambda. Each lambda captures the model, widget id and modifier, looks up its data
 * only when composed, and passes it to a component along with the shared action navigator and
 * feature toggle. A lambda whose lookup finds nothing emits no UI.
 */
package app.selfemployed.menu

import featuretoggle.SempLkFeatureToggle
import components.AdBannerBody
import components.AdBannerWidget
import components.BannerBody
import components.ButtonContent
import components.IncomesBody
import components.InvoicesBody
import components.LandlordsContent
import components.MenuWidgetBody
import components.ModifierWidgetContent
import components.ReceiptsBody
import components.TaxWidgetBody
import header.LkHeaderContent
import header.OnboardingContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import buttons.BigMenuContent
import ru.melrano.mobile.feature.efs.selfemployed.impl.menu.v2.models.domain.PrideTixDomainModel
import semp.menu.widgets.RenderOfferSection
import semp.menu.widgets.RenderWidgetList
import semp.menu.widgets.renderInternalWidgets

/**
 * Holds only the navigator and the feature toggle, and all menu data arrives through method
 * arguments, so one instance can serve successive models.
 */
class WidgetRenderers(
    private val actionNavigator: app.selfemployed.menu.PrideTixActionHandler,
    private val sempLkFeatureToggle: SempLkFeatureToggle
) {

    // Resolves the composable that renders a widget by its content key, or null for unknown keys.
    fun createRenderer(
        menuModel: PrideTixDomainModel,
        widgetId: String,
        contentKey: String,
        modifier: Modifier
    ): (@Composable () -> Unit)? {
        // The whole table of lambdas is rebuilt on every call, though only the entry for
        // contentKey is returned. Creating a lambda does no lookup, so a known key with an unknown
        // id still yields a non-null renderer that draws nothing when composed.
        val registry = mapOf<String, @Composable () -> Unit>(
            "LKHeader" to {
                // Runs at composition time, not when the renderer is created, and searches the
                // model captured at creation.
                val leftWidget = menuModel.widgets.find { it.id == widgetId }
                leftWidget?.let {
                    val headerWidget = menuModel.internalWidgetsDetails.header.widgets.find { it.id == widgetId }
                    // The header entry is matched by id (the header widgets carry no name) and may be null. Only the
                    // menu widget must exist. The invoker is remembered per renderer and model, so
                    // a new model gives a new invoker.
                    LkHeaderContent.header(headerWidget, leftWidget, remember(this, menuModel) { PrideTixItemInvoker(this, menuModel) }, modifier, actionNavigator = actionNavigator)
                }
            },
            "RoundSquareButton:notifications" to {
                // Searches the action widgets nested inside every header widget. For header
                // widgets holding 2 and 3 actions, the id is matched across all 5 and the first
                // match wins. Keys match exactly, so "RoundSquareButton:notifications" never falls
                // back to the "RoundSquareButton" entry.
                val leftWidgetItem: PrideTixDomainModel.InternalWidgetsDetails.Header.HeaderWidget.HeaderActionWidget? =
                    menuModel.internalWidgetsDetails.header.widgets
                        .flatMap { it.widgets }
                        .find { it.id == widgetId }
                leftWidgetItem?.let {
                    ButtonContent.notificationButton(it, modifier, actionNavigator = actionNavigator)
                }
            },
            "RoundSquareButton" to {
                val leftWidgetItem: PrideTixDomainModel.InternalWidgetsDetails.Header.HeaderWidget.HeaderActionWidget? =
                    menuModel.internalWidgetsDetails.header.widgets
                        .flatMap { it.widgets }
                        .find { it.id == widgetId }
                leftWidgetItem?.let {
                    LkHeaderContent.roundSquareButton(it, modifier, actionNavigator = actionNavigator)
                }
            },
            "LKMenu" to {
                val leftWidget = menuModel
                    .internalWidgetsDetails
                    .mainButtons
                    .widgets
                    .find { it.id == widgetId }
                leftWidget?.let {
                    // As with the header invoker, the item renderer is remembered with this
                    // instance and the model as keys, so a change in either recreates it.
                    BigMenuContent.menuWidget(leftWidget, remember(this, menuModel) { PrideTixItemRenderer(this, menuModel) }, modifier)
                }
            },
            "BigMenuButton" to {
                // Uses the same flattening as the header buttons, here over the main button
                // groups. BigMenuButton and SmallMenuButton differ only in the component they
                // call.
                val leftWidgetItem: PrideTixDomainModel.InternalWidgetsDetails.MainButtons.MainButtonsWidget.MainButtonsWidgetItem? =
                    menuModel.internalWidgetsDetails.mainButtons.widgets
                        .flatMap { widget: PrideTixDomainModel.InternalWidgetsDetails.MainButtons.MainButtonsWidget -> widget.widgets }
                        .find { it.id == widgetId }
                leftWidgetItem?.let {
                    BigMenuContent.bigMenuButton(it, modifier, actionNavigator = actionNavigator)
                }
            },
            "SmallMenuButton" to {
                val leftWidgetItem: PrideTixDomainModel.InternalWidgetsDetails.MainButtons.MainButtonsWidget.MainButtonsWidgetItem? =
                    menuModel.internalWidgetsDetails.mainButtons.widgets
                        .flatMap { widget: PrideTixDomainModel.InternalWidgetsDetails.MainButtons.MainButtonsWidget -> widget.widgets }
                        .find { it.id == widgetId }
                leftWidgetItem?.let {
                    BigMenuContent.smallMenuButton(it, modifier, actionNavigator = actionNavigator)
                }
            },
            "LKEducation" to {
                val leftWidget = menuModel.widgets.find { widget -> widgetId == widget.id }
                leftWidget?.let {
                    AdBannerBody.content(androidx.compose.foundation.layout.g.g(modifier, 8f, 4f), leftWidget)
                }
            },
            "LKIncomes" to {
                val leftWidget = menuModel.widgets.find { widget -> widgetId == widget.id }
                leftWidget?.let {
                    IncomesBody.content(actionNavigator = actionNavigator, leftWidget = leftWidget)
                }
            },
            "LKCarousel" to {
                // carousel is nullable, and the safe calls make an absent carousel behave like a
                // missing id; details below works the same way.
                val leftWidget = menuModel.internalWidgetsDetails.carousel?.widgets?.find { it.id == widgetId }
                leftWidget?.let {
                    RenderWidgetList(modifier, leftWidget, actionNavigator)
                }
            },
            "LKDetails" to {
                val leftWidget = menuModel.internalWidgetsDetails.details?.widgets?.find { it.id == widgetId }
                leftWidget?.let {
                    renderInternalWidgets(actionNavigator, leftWidget, sempLkFeatureToggle, modifier)
                }
            },
            "MyClients" to { ModifierWidgetContent.content(modifier) },
            "LKOnboarding" to {
                val leftWidget = menuModel.widgets.find { it.id == widgetId }
                leftWidget?.let {
                    MenuWidgetBody.content(leftWidget = leftWidget)
                }
            },
            "LKBanner" to {
                val leftWidget = menuModel.widgets.find { it.id == widgetId }
                leftWidget?.let {
                    BannerBody.content(actionNavigator = actionNavigator, leftWidget = leftWidget, sempLkFeatureToggle = sempLkFeatureToggle)
                }
            },
            "Landlords" to {
                LandlordsContent.content(sempLkFeatureToggle = sempLkFeatureToggle)
            },
            "LKInvoices" to {
                val leftWidget = menuModel.widgets.find { it.id == widgetId }
                leftWidget?.let {
                    InvoicesBody.content(leftWidget = leftWidget, actionNavigator = actionNavigator, sempLkFeatureToggle = sempLkFeatureToggle)
                }
            },
            "LKHeaderDemo" to {
                val leftWidget = menuModel.widgets.find { widget -> widgetId == widget.id }
                leftWidget?.let {
                    // Only the menu widget must exist; the demo entry is matched by the same id
                    // and passed on even when null.
                    val widgetDemo = menuModel.internalWidgetsDetails.headerDemo.widgets.find { it.id == widgetId }
                    OnboardingContent.content(leftWidget, widgetDemo, actionNavigator = actionNavigator, sempLkFeatureToggle = sempLkFeatureToggle)
                }
            },
            "LKAgreementButton" to {
                val leftWidget = menuModel.widgets.find { offer -> offer.id == widgetId }
                leftWidget?.let {
                    RenderOfferSection(modifier, leftWidget, actionNavigator, sempLkFeatureToggle)
                }
            },
            "TaxWidget" to {
                val leftWidget = menuModel.widgets.find { widget -> widget.id == widgetId }
                leftWidget?.let {
                    // The toggle is read at composition. When it is off, the TaxWidget renderer is
                    // still returned and keeps its slot in renderWidgets' map, but emits nothing.
                    if (sempLkFeatureToggle.isEnabled()) {
                        TaxWidgetBody.content(leftWidget = leftWidget, actionNavigator = actionNavigator)
                    }
                }
            },
            "LKReceipts" to {
                val leftWidget = menuModel.widgets.find { widget -> widget.id == widgetId }
                leftWidget?.let {
                    ReceiptsBody.content(leftWidget = leftWidget, actionNavigator = actionNavigator, sempLkFeatureToggle = sempLkFeatureToggle)
                }
            },
            "LKAdBanner" to {
                val leftWidget = menuModel.widgets.find { widget -> widget.id == widgetId }
                leftWidget?.let {
                    AdBannerWidget.content(leftWidget = leftWidget)
                }
            },
        )
        // Lookup is by exact string, so a key differing only in case or suffix gets null.
        return registry[contentKey]
    }

    fun renderWidgets(
        model: PrideTixDomainModel,
        widgets: List<PrideTixDomainModel.Widget>
    ): LinkedHashMap<PrideTixDomainModel.Widget, @Composable () -> Unit> {
        // Insertion order follows the input list. Keys use Widget equality, so a widget equal to
        // an earlier one replaces that renderer but keeps the earlier position.
        val mainWidgetsToRender = linkedMapOf<PrideTixDomainModel.Widget, @Composable () -> Unit>()
        widgets.forEach {
            val widgetId = it.id
            // The widget's type is the table key, while its id selects the matching entry inside
            // the model.
            val contentKey = it.type
            val value = createRenderer(
                menuModel = model,
                widgetId = widgetId,
                contentKey = contentKey,
                modifier = Modifier
            )
            // Widgets whose type has no table entry are dropped. For example, types [LKBanner,
            // Unknown, LKIncomes] give a two-entry map with LKBanner first, then LKIncomes.
            value?.let { content -> mainWidgetsToRender.put(it, content) }
        }

        return mainWidgetsToRender
    }
}
