package accessibility

import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.ImageView
import android.widget.TextView

/**
 * Reads a card as one element: the icon's description and the titles' texts, joined by
 * [talkBackDividerText]; empty parts are left out.
 */
class CardAccessibilityDelegate(
    private val talkBackDividerText: String,
    private val iconView: ImageView,
    private val titleViews: List<TextView>,
) : View.AccessibilityDelegate() {

    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        val parts = listOf(iconView.contentDescription) + titleViews.map { it.contentDescription ?: it.text }
        info.contentDescription = parts.filterNot { it.isNullOrBlank() }.joinToString(talkBackDividerText)
    }
}
