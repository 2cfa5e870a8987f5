/*
 * Adapts a menu item composable call to MainMenuComposables.ItemsContent, whose parameters come in
 * a different order.
 */
package selfemployed.mainmenu

import androidx.compose.ui.Modifier
import composables.MainMenuComposables
import menuitems.MenuItem
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function5

internal object ItemsListContent : Function5<MenuItem, Modifier, Function2<String, Any?, Unit>, Composer, Int, Unit> {
    /**
     * The modifier's flags at 0x70 move to 0x380, and onAction's at 0x380 move to 0x70. For
     * changed = 0x20 the callee gets 0x100. Bit 0 is dropped.
     */
    override fun invoke(
        content: MenuItem,
        modifier: Modifier,
        onAction: Function2<String, Any?, Unit>,
        composer: Composer,
        changed: Int
    ) {
        // Change flags are reordered to match the callee's parameter order
        MainMenuComposables.ItemsContent(
            content,
            onAction,
            modifier,
            composer,
            (changed shl 3 and 0x380) or (changed and 0xe) or (changed shr 3 and 0x70)
        )
    }
}
