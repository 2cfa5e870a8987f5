// Stand-in for Z4, the minified semantics package of Jetpack Compose UI (androidx.compose.ui.semantics, served
// only as an AAR), as compiled Compose code calls it: C_2 is the semantics receiver, o_2.b() the semantics
// modifier (modifier, properties, mergeDescendants), and y the property setters: o content description, A test
// tag, i invisible to the user, j click action with its label, y enabled (a disabled element is marked so),
// x role by its value (0 button, 1 check box, 2 switch, 3 radio button, 4 tab, 5 image, 6 drop-down list).
package Z4

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag

typealias C_2 = SemanticsPropertyReceiver

object o_2 {
    @JvmStatic
    fun b(modifier: Modifier, properties: Function1<*, *>, mergeDescendants: Boolean): Modifier =
        (modifier as? Modifier ?: Modifier).semantics(mergeDescendants, properties.asSemantics())
}

/** A compiled semantics block (taking the receiver as its one argument) as the modifier's block. */
@Suppress("UNCHECKED_CAST")
fun Function1<*, *>.asSemantics(): SemanticsPropertyReceiver.() -> Unit {
    val block = this as Function1<Any?, Any?>
    return { block(this) }
}

object y {
    private val Disabled = SemanticsPropertyKey<Unit>("disabled")
    private val Roles = listOf(Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image, Role.DropdownList)

    @JvmStatic
    fun o(receiver: SemanticsPropertyReceiver, description: String) {
        receiver.contentDescription = description
    }

    @JvmStatic
    fun A(receiver: SemanticsPropertyReceiver, tag: String) {
        receiver.testTag = tag
    }

    @JvmStatic
    fun i(receiver: SemanticsPropertyReceiver) {
        receiver.invisibleToUser()
    }

    @JvmStatic
    fun j(receiver: SemanticsPropertyReceiver, label: String?, action: Any?) {
        @Suppress("UNCHECKED_CAST")
        val fn = action as? Function0<*>
        receiver.onClick(label) { (fn?.invoke() as? Boolean) ?: (fn != null) }
    }

    @JvmStatic
    fun y(receiver: SemanticsPropertyReceiver, enabled: Boolean) {
        if (!enabled) receiver[Disabled] = Unit
    }

    @JvmStatic
    fun x(receiver: SemanticsPropertyReceiver, role: Int) {
        Roles.getOrNull(role)?.let { receiver.role = it }
    }
}
