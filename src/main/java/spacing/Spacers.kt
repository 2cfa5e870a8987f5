package spacing

import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Modifier

/** The spacers of compiled Compose code: an empty box of the modifier's size. */
object Spacers {
    @JvmStatic
    fun verticalSpace(modifier: Any?, composer: Any?) {
        Spacer(modifier as? Modifier ?: Modifier)
    }
}
