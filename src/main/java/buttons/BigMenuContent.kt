package buttons

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.selfemployed.menu.PrideTixActionHandler
import components.ActionText
import ru.melrano.mobile.feature.efs.selfemployed.impl.menu.v2.models.domain.PrideTixDomainModel

/** The menu's main buttons: a widget of buttons, each drawn by the renderer for its id and type. */
object BigMenuContent {
    @Composable
    fun menuWidget(
        widget: PrideTixDomainModel.InternalWidgetsDetails.MainButtons.MainButtonsWidget,
        renderer: (String, String, Modifier) -> Any?,
        modifier: Modifier,
    ) {
        Column(modifier) {
            widget.widgets.forEach { button ->
                @Suppress("UNCHECKED_CAST")
                (renderer(button.id, button.type, Modifier) as? @Composable () -> Unit)?.invoke()
            }
        }
    }

    @Composable
    fun bigMenuButton(
        item: PrideTixDomainModel.InternalWidgetsDetails.MainButtons.MainButtonsWidget.MainButtonsWidgetItem,
        modifier: Modifier,
        actionNavigator: PrideTixActionHandler,
    ) = ActionText(item.title, item.id, item.action, modifier, actionNavigator)

    @Composable
    fun smallMenuButton(
        item: PrideTixDomainModel.InternalWidgetsDetails.MainButtons.MainButtonsWidget.MainButtonsWidgetItem,
        modifier: Modifier,
        actionNavigator: PrideTixActionHandler,
    ) = ActionText(item.title, item.id, item.action, modifier, actionNavigator)
}
