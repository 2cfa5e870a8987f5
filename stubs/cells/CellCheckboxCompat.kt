// Stand-in for cells.CellCheckboxCompat (the design system's view-based check box cell, outside library).
package cells

import android.content.Context
import android.util.AttributeSet
import android.widget.CheckBox
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import ru.sber.nova.composecore.cell.base.CellBaseView

/**
 * A cell with a check box at its end, for screens built of views. A tap on an enabled cell toggles
 * it, updates [checkedState] and calls the check listener.
 */
open class CellCheckboxCompat @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CellBaseView(context, attrs, defStyleAttr) {

    private val checkBox = CheckBox(context).apply {
        isClickable = false
        isFocusable = false
    }
    private var onCheckedChange: ((Boolean) -> Unit)? = null

    /** The check state, as a state value the group and compose content follow. */
    val checkedState: MutableState<Boolean> = mutableStateOf(false)

    init {
        row.addView(checkBox)
        row.setOnClickListener {
            if (!isEnabled) return@setOnClickListener
            setChecked(!checkBox.isChecked)
            onCheckedChange?.invoke(checkBox.isChecked)
        }
    }

    fun setChecked(checked: Boolean) {
        checkBox.isChecked = checked
        checkedState.value = checked
    }

    fun isChecked(): Boolean = checkBox.isChecked

    fun setOnCheckedChange(listener: (Boolean) -> Unit) {
        onCheckedChange = listener
    }
}
