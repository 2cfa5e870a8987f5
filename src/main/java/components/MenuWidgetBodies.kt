/*
 * Draws self-employed menu widgets as plain text columns. Eight body objects delegate to
 * MenuWidgetCard, either passing the menu's action handler or null; with null the card shows its
 * content but never reacts to taps. A tap takes the Activity from the composition and hands it to
 * the handler, with the widget's first action other than Nothing.
 */
package components

import android.app.Activity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import app.selfemployed.menu.PrideTixActionHandler
import featuretoggle.SempLkFeatureToggle
import ru.melrano.mobile.feature.efs.selfemployed.impl.menu.v2.models.domain.PrideTixDomainModel

/**
 * The self-employed menu's widget bodies. Each shows the widget it is given: its title and its
 * properties; a tap hands the widget's first action to the menu's action handler.
 */
@Composable
internal fun MenuWidgetCard(
    leftWidget: PrideTixDomainModel.Widget,
    actionNavigator: PrideTixActionHandler?,
    modifier: Modifier = Modifier,
) {
    // A context that is not an Activity gives null here, which turns the click off below.
    val activity = LocalContext.current as? Activity
    // Values are searched in the map's iteration order; an empty map, or one holding only Nothing,
    // gives null.
    val action = leftWidget.actions.values.firstOrNull { it != PrideTixDomainModel.Action.Nothing }
    // All three must be present for the card to be clickable; otherwise the caller's modifier is
    // used unchanged.
    val clickModifier = if (actionNavigator != null && activity != null && action != null) {
        modifier.clickable { actionNavigator.handleAction(activity, action) }
    } else {
        modifier
    }
    // The widget's id doubles as its test tag.
    Column(modifier = clickModifier.testTag(leftWidget.id)) {
        // An empty title is left out rather than drawn as a blank line.
        if (leftWidget.settingsTitle.isNotEmpty()) Text(leftWidget.settingsTitle)
        // Each property value becomes its own line in map order, skipping the "context" key; a
        // null map draws nothing.
        leftWidget.properties.orEmpty().filterKeys { it != "context" }.values.forEach { Text(it) }
    }
}

object AdBannerBody {
    @Composable
    fun content(modifier: Modifier, leftWidget: PrideTixDomainModel.Widget) = MenuWidgetCard(leftWidget, null, modifier)
}

object AdBannerWidget {
    @Composable
    fun content(leftWidget: PrideTixDomainModel.Widget) = MenuWidgetCard(leftWidget, null)
}

/**
 * The feature toggle is accepted here but plays no part in what is drawn.
 */
object BannerBody {
    @Composable
    fun content(actionNavigator: PrideTixActionHandler, leftWidget: PrideTixDomainModel.Widget, sempLkFeatureToggle: SempLkFeatureToggle) =
        MenuWidgetCard(leftWidget, actionNavigator)
}

object IncomesBody {
    @Composable
    fun content(actionNavigator: PrideTixActionHandler, leftWidget: PrideTixDomainModel.Widget) = MenuWidgetCard(leftWidget, actionNavigator)
}

object InvoicesBody {
    @Composable
    fun content(leftWidget: PrideTixDomainModel.Widget, actionNavigator: PrideTixActionHandler, sempLkFeatureToggle: SempLkFeatureToggle) =
        MenuWidgetCard(leftWidget, actionNavigator)
}

object ReceiptsBody {
    @Composable
    fun content(leftWidget: PrideTixDomainModel.Widget, actionNavigator: PrideTixActionHandler, sempLkFeatureToggle: SempLkFeatureToggle) =
        MenuWidgetCard(leftWidget, actionNavigator)
}

object TaxWidgetBody {
    @Composable
    fun content(leftWidget: PrideTixDomainModel.Widget, actionNavigator: PrideTixActionHandler) = MenuWidgetCard(leftWidget, actionNavigator)
}

object MenuWidgetBody {
    @Composable
    fun content(leftWidget: PrideTixDomainModel.Widget) = MenuWidgetCard(leftWidget, null)
}

/** The "my clients" widget: its caller passes only the modifier. */
object ModifierWidgetContent {
    @Composable
    fun content(modifier: Modifier) = Text("MyClients", modifier.testTag("MyClients"))
}

/** The landlords widget: its caller passes only the feature toggle. */
object LandlordsContent {
    @Composable
    fun content(sempLkFeatureToggle: SempLkFeatureToggle) = Text("Landlords", Modifier.testTag("Landlords"))
}

/** A header's round button (the notifications one): its talkback text, a tap runs its action. */
object ButtonContent {
    /**
     * The talkback text is shown as the button's visible text, and the item's id becomes the test
     * tag.
     */
    @Composable
    fun notificationButton(
        item: PrideTixDomainModel.InternalWidgetsDetails.Header.HeaderWidget.HeaderActionWidget,
        modifier: Modifier,
        actionNavigator: PrideTixActionHandler,
    ) = ActionText(item.talkback, item.id, item.action, modifier, actionNavigator)
}

/** A text that hands [action] to the menu's action handler when tapped. */
@Composable
fun ActionText(
    text: String,
    tag: String,
    action: PrideTixDomainModel.Action,
    modifier: Modifier,
    actionNavigator: PrideTixActionHandler,
) {
    // Unlike MenuWidgetCard, the click is always attached; with no Activity a tap does nothing.
    val activity = LocalContext.current as? Activity
    Text(
        text,
        modifier.testTag(tag).clickable { activity?.let { actionNavigator.handleAction(it, action) } },
    )
}
