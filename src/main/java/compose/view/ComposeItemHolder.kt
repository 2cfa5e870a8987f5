/*
 * Shows Compose content in a list widget. initView sets the composable once, and bind pushes each
 * new NotificationsViewModel into observable state that the composable reads.
 */
package compose.view

import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import app.structure.CardModel
import app.structure.NotificationsViewModel
import app.widget.base.WidgetBase
import notifications.ComposeItemContent

class ComposeItemHolder : WidgetBase<CardModel>() {

    private val contentState: MutableState<NotificationsViewModel?> = mutableStateOf(null)

    override fun bind(data: CardModel) {
        // Throws ClassCastException if data is any other CardModel type.
        val notificationsViewModel = data as NotificationsViewModel
        contentState.value = notificationsViewModel
    }

    override fun getLayoutResId(): Int {
        return R.layout.compose_list_view
    }

    override fun initView(view: View) {
        // The given view must be a ComposeView, or this cast throws.
        val composeView = view as ComposeView
        composeView.setContent {
            // Renders nothing until bind sets a value. Each later bind recomposes with the new
            // model.
            contentState.value?.let {
                ComposeItemContent(
                    viewModel = it,
                )
            }
        }
    }
}
