/*
 * Draws the menu's header in Compose. header puts the left widget's card above a row of buttons.
 * For each button it calls renderer with the button's id and type, and draws the result only when
 * it is a composable lambda, so any other result draws nothing. OnboardingContent.content is the
 * demo variant: it reads no header buttons and adds at most one confirm-rights button.
 */
package header

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.selfemployed.menu.PrideTixActionHandler
import components.ActionText
import components.MenuWidgetCard
import featuretoggle.SempLkFeatureToggle
import ru.melrano.mobile.feature.efs.selfemployed.impl.menu.v2.models.domain.PrideTixDomainModel

/**
 * The menu's header: the widget's card, then a row of the header's buttons, each drawn by the
 * renderer for its id and type.
 */
object LkHeaderContent {
    @Composable
    fun header(
        headerWidget: PrideTixDomainModel.InternalWidgetsDetails.Header.HeaderWidget?,
        leftWidget: PrideTixDomainModel.Widget,
        renderer: (String, String, Modifier) -> Any?,
        modifier: Modifier,
        actionNavigator: PrideTixActionHandler,
    ) {
        Column(modifier) {
            MenuWidgetCard(leftWidget, actionNavigator)
            Row {
                // A null header widget or widget list leaves the row empty. The caller's modifier
                // goes only to the Column, and each button gets a bare Modifier.
                headerWidget?.widgets?.forEach { button ->
                    @Suppress("UNCHECKED_CAST")
                    (renderer(button.id, button.type, Modifier) as? @Composable () -> Unit)?.invoke()
                }
            }
        }
    }

    /**
     * ActionText gets the action's talkback text as its first argument, along with the caller's
     * modifier.
     */
    @Composable
    fun roundSquareButton(
        item: PrideTixDomainModel.InternalWidgetsDetails.Header.HeaderWidget.HeaderActionWidget,
        modifier: Modifier,
        actionNavigator: PrideTixActionHandler,
    ) = ActionText(item.talkback, item.id, item.action, modifier, actionNavigator)
}

/** The demo header: the widget's card and, where the demo has one, its confirm-rights button. */
object OnboardingContent {
    @Composable
    fun content(
        leftWidget: PrideTixDomainModel.Widget,
        widgetDemo: PrideTixDomainModel.InternalWidgetsDetails.HeaderDemo.HeaderDemoWidget?,
        actionNavigator: PrideTixActionHandler,
        sempLkFeatureToggle: SempLkFeatureToggle,
    ) {
        Column(Modifier.testTag(leftWidget.id)) {
            MenuWidgetCard(leftWidget, actionNavigator)
            widgetDemo?.confirmRightsButton?.let { ActionText(it.title, it.id, it.action, Modifier, actionNavigator) }
        }
    }
}
