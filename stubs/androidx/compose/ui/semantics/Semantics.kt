// Stand-in for androidx.compose.ui.semantics (Jetpack Compose UI, served only as an AAR): the semantics
// blocks of a modifier write into a plain map that the emitted node keeps.
package androidx.compose.ui.semantics

import androidx.compose.ui.Modifier
import androidx.compose.ui.state.ToggleableState

interface SemanticsPropertyReceiver {
    operator fun <T> set(key: SemanticsPropertyKey<T>, value: T)
}

class SemanticsPropertyKey<T>(val name: String) {
    override fun toString(): String = name
}

/** The semantics written by the blocks of one modifier chain. */
class SemanticsConfiguration : SemanticsPropertyReceiver {
    val properties: MutableMap<String, Any?> = LinkedHashMap()

    override fun <T> set(key: SemanticsPropertyKey<T>, value: T) {
        properties[key.name] = value
    }

    /**
     * An absent key gives null here, unlike Compose, where get throws IllegalStateException and
     * getOrNull gives null.
     */
    @Suppress("UNCHECKED_CAST")
    operator fun <T> get(key: SemanticsPropertyKey<T>): T? = properties[key.name] as T?
}

object SemanticsProperties {
    val ContentDescription = SemanticsPropertyKey<String>("contentDescription")
    val TestTag = SemanticsPropertyKey<String>("testTag")
    val Role = SemanticsPropertyKey<Role>("role")
    val Heading = SemanticsPropertyKey<Unit>("heading")
    val Text = SemanticsPropertyKey<String>("text")
    val ToggleableState = SemanticsPropertyKey<ToggleableState>("toggleableState")
    val Selected = SemanticsPropertyKey<Boolean>("selected")
    val StateDescription = SemanticsPropertyKey<String>("stateDescription")
    val InvisibleToUser = SemanticsPropertyKey<Unit>("invisibleToUser")
}

/** A labelled action kept with the semantics. */
class AccessibilityAction<T : Function<Boolean>>(val label: String?, val action: T?)

object SemanticsActions {
    val OnClick = SemanticsPropertyKey<AccessibilityAction<() -> Boolean>>("onClick")
    val OnLongClick = SemanticsPropertyKey<AccessibilityAction<() -> Boolean>>("onLongClick")
}

@JvmInline
value class Role private constructor(private val value: Int) {
    override fun toString(): String = when (value) {
        0 -> "Button"
        1 -> "Checkbox"
        2 -> "Switch"
        3 -> "RadioButton"
        4 -> "Tab"
        5 -> "Image"
        6 -> "DropdownList"
        else -> "Unknown"
    }

    companion object {
        val Button = Role(0)
        val Checkbox = Role(1)
        val Switch = Role(2)
        val RadioButton = Role(3)
        val Tab = Role(4)
        val Image = Role(5)
        val DropdownList = Role(6)
    }
}

/** A modifier element holding a semantics block; clearing drops what the content below would add. */
class SemanticsModifier(
    val mergeDescendants: Boolean,
    val clearDescendants: Boolean,
    val properties: SemanticsPropertyReceiver.() -> Unit,
) : Modifier.Element

fun Modifier.semantics(mergeDescendants: Boolean = false, properties: SemanticsPropertyReceiver.() -> Unit): Modifier =
    then(SemanticsModifier(mergeDescendants, false, properties))

/**
 * Sets mergeDescendants to true, unlike Compose, where clearAndSetSemantics clears descendants
 * without merging them.
 */
fun Modifier.clearAndSetSemantics(properties: SemanticsPropertyReceiver.() -> Unit): Modifier =
    then(SemanticsModifier(true, true, properties))

private fun noGetter(): Nothing = throw UnsupportedOperationException("Semantics properties are set only")

var SemanticsPropertyReceiver.contentDescription: String
    get() = noGetter()
    set(value) = set(SemanticsProperties.ContentDescription, value)

var SemanticsPropertyReceiver.testTag: String
    get() = noGetter()
    set(value) = set(SemanticsProperties.TestTag, value)

var SemanticsPropertyReceiver.role: Role
    get() = noGetter()
    set(value) = set(SemanticsProperties.Role, value)

var SemanticsPropertyReceiver.stateDescription: String
    get() = noGetter()
    set(value) = set(SemanticsProperties.StateDescription, value)

var SemanticsPropertyReceiver.selected: Boolean
    get() = noGetter()
    set(value) = set(SemanticsProperties.Selected, value)

var SemanticsPropertyReceiver.toggleableState: ToggleableState
    get() = noGetter()
    set(value) = set(SemanticsProperties.ToggleableState, value)

/**
 * Stores only the plain string, not a list holding the AnnotatedString as Compose does, so styles
 * are lost and readers get a String.
 */
var SemanticsPropertyReceiver.text: androidx.compose.ui.text.AnnotatedString
    get() = noGetter()
    set(value) = set(SemanticsProperties.Text, value.text)

fun SemanticsPropertyReceiver.heading() = set(SemanticsProperties.Heading, Unit)

fun SemanticsPropertyReceiver.invisibleToUser() = set(SemanticsProperties.InvisibleToUser, Unit)

fun SemanticsPropertyReceiver.onClick(label: String? = null, action: (() -> Boolean)?) =
    set(SemanticsActions.OnClick, AccessibilityAction(label, action))

fun SemanticsPropertyReceiver.onLongClick(label: String? = null, action: (() -> Boolean)?) =
    set(SemanticsActions.OnLongClick, AccessibilityAction(label, action))
