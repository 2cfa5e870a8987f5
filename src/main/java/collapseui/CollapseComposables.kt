package collapseui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import app.loan.TextBase
import collapse.CollapseFields

/** The loan screens' collapse block, in the form its compiled content lambda calls it. */
object CollapseComposables {
    /**
     * Shows [title]; a tap on it asks [openListener] to flip [open]. While open, each multi-text row of
     * [fields] shows its title and its left and right texts.
     */
    @JvmStatic
    fun Content(
        title: String,
        fields: CollapseFields,
        open: Boolean,
        openListener: (Boolean) -> Unit,
        modifier: Modifier,
        composer: Any?,
        changed: Int,
    ) {
        Column(modifier as? Modifier ?: Modifier) {
            Text(title, Modifier.clickable { openListener(!open) })
            if (open) {
                fields.fields.filterIsInstance<TextBase.MultiText>().forEach { row ->
                    Text(row.title)
                    Text(row.leftText)
                    row.rightText?.let { Text(it) }
                }
            }
        }
    }
}
