/*
 * Shows a ComposeCardData card with Compose. initView sets the content once around a snapshot
 * state, and bind only replaces that state's value instead of setting content again. The state
 * holds null before the first bind, and the view must be a ComposeView or the cast fails.
 */
package app.compose.holder

import android.view.View
import androidx.compose.ui.platform.ComposeView
import app.structure.ComposeCardData
import app.widget.base.WidgetBase
import composecontent.ContentBuilder
import state.SnapshotStateFactory

internal class ComposeViewHolder : WidgetBase<ComposeCardData>() {
    override fun getLayoutResId(): Int = app.R.layout.layout_compose_card
    private val state = SnapshotStateFactory.mutableStateOf<ComposeCardData?>(null)

    override fun bind(data: ComposeCardData) {
        state.value = data
    }

    override fun initView(view: View) {
        (view as ComposeView).setContent {
            ContentBuilder(state)
        }
    }
}
