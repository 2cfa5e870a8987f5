// Stand-in for the node emission of Jetpack Compose UI (served only as an AAR): what a component emits goes,
// as one ComposeNode (text, content description, test tag, role, semantics, click action), to the node list
// of the host whose content runs. A container's click action and semantics also reach the nodes below it.
package androidx.compose.ui.node

import androidx.compose.runtime.ComposeHost
import androidx.compose.runtime.ComposeNode
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsModifier

/** A click action carried by a modifier (clickable, toggleable, selectable...). */
class ClickElement(
    val enabled: Boolean,
    val label: String?,
    val role: String?,
    val onClick: () -> Unit,
) : Modifier.Element

/** A test tag carried by a modifier. */
class TestTagElement(val tag: String) : Modifier.Element

object UiNodes {
    private class Info(
        val click: (() -> Unit)?,
        val role: String?,
        val testTag: String?,
        val semantics: Map<String, Any?>,
        val cleared: Boolean,
    )

    private fun read(modifier: Modifier?): Info {
        var click: (() -> Unit)? = null
        var role: String? = null
        var tag: String? = null
        var cleared = false
        val config = SemanticsConfiguration()
        modifier?.foldIn(Unit) { _, e ->
            when (e) {
                is ClickElement -> if (e.enabled) {
                    click = e.onClick
                    if (e.role != null) role = e.role
                }
                is TestTagElement -> tag = e.tag
                is SemanticsModifier -> {
                    if (e.clearDescendants) cleared = true
                    e.properties(config)
                }
            }
        }
        val props = config.properties
        if (click == null) {
            val action = props["onClick"] as? AccessibilityAction<*>
            @Suppress("UNCHECKED_CAST")
            val fn = action?.action as? (() -> Boolean)
            if (fn != null) click = { fn() }
        }
        if (tag == null) tag = props["testTag"] as String?
        if (role == null) role = props["role"]?.toString()
        return Info(click, role, tag, props, cleared)
    }

    /** Emits one node for a leaf component (Text, Icon, Image, Button...). */
    @JvmStatic
    fun emit(
        kind: String,
        modifier: Modifier? = null,
        text: String? = null,
        contentDescription: String? = null,
        onClick: (() -> Unit)? = null,
        role: String? = null,
    ) {
        val host = ComposeHost.current() ?: return
        if (host.clearedDepth > 0) return
        val info = read(modifier)
        val click = onClick ?: info.click ?: host.mergedClicks.lastOrNull()
        host.emitNode(
            ComposeNode(
                kind,
                text ?: info.semantics["text"] as String?,
                contentDescription ?: info.semantics["contentDescription"] as String?,
                info.testTag ?: host.mergedTags.lastOrNull(),
                role ?: info.role,
                click,
                info.semantics,
            ),
        )
    }

    /**
     * Runs a container's content. When the container has a click action, semantics or a test tag, it is
     * emitted as a node of its own and its click action and tag reach the nodes of its content.
     */
    @JvmStatic
    fun <R> container(
        kind: String,
        modifier: Modifier?,
        onClick: (() -> Unit)? = null,
        role: String? = null,
        content: () -> R,
    ): R {
        val host = ComposeHost.current() ?: return content()
        val info = read(modifier)
        val click = onClick ?: info.click
        val meaningful = click != null || info.testTag != null || info.semantics.isNotEmpty()
        if (meaningful && host.clearedDepth == 0) {
            host.emitNode(
                ComposeNode(
                    kind,
                    info.semantics["text"] as String?,
                    info.semantics["contentDescription"] as String?,
                    info.testTag ?: host.mergedTags.lastOrNull(),
                    role ?: info.role,
                    click ?: host.mergedClicks.lastOrNull(),
                    info.semantics,
                ),
            )
        }
        if (click != null) host.mergedClicks.add(click)
        if (info.testTag != null) host.mergedTags.add(info.testTag)
        if (info.cleared) host.clearedDepth++
        try {
            return content()
        } finally {
            if (info.cleared) host.clearedDepth--
            if (info.testTag != null) host.mergedTags.removeAt(host.mergedTags.size - 1)
            if (click != null) host.mergedClicks.removeAt(host.mergedClicks.size - 1)
        }
    }
}
