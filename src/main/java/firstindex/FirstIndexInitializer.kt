package firstindex

import androidx.fragment.app.Fragment
import java.util.Calendar

/**
 * The month selected when the statements' month picker ([fragment]) opens: its argument
 * [ARG_MONTH] (0 for January), or the current month.
 */
class FirstIndexInitializer(private val fragment: Fragment, private val kind: Int) : () -> Any {
    override fun invoke(): Any =
        fragment.arguments?.takeIf { it.containsKey(ARG_MONTH) }?.getInt(ARG_MONTH)
            ?: Calendar.getInstance().get(Calendar.MONTH)

    companion object {
        const val ARG_MONTH = "STATEMENTS_MONTH_PICKER_MONTH"
    }
}
