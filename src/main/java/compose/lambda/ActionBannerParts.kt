package compose.lambda

import actions.ActionItems
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp
import screen.placeholder

/** The banner's semantics: it is announced by its title. */
internal class ActionBannerSemantics(private val items: ActionItems?) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = items?.banner?.title.orEmpty()
    }
}

/** The banner's face, over the banner's width and background; while loading, a placeholder. */
@Composable
internal fun ActionBannerContent(modifier: Modifier, isLoading: Boolean, items: ActionItems?) {
    Box(modifier = modifier.height(80.dp).placeholder(visible = isLoading, width = 140, cornerRadius = 8.dp, shimmer = true)) {}
}

/** The banner's click handler: it reports the banner under the key "banner" to onAction. */
internal class ActionCallbackFor(
    private val items: ActionItems,
    private val onAction: (String, Any) -> Unit,
) : () -> Unit {
    override fun invoke() {
        val banner = items.banner ?: return
        onAction.invoke("banner", banner)
    }
}
