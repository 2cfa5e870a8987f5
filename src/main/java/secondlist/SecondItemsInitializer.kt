package secondlist

import androidx.fragment.app.Fragment
import java.util.Calendar

/** The years that the statements' month picker ([fragment]) offers: its argument [ARG_YEARS], or the current year alone. */
class SecondItemsInitializer(private val fragment: Fragment, private val kind: Int) : () -> Any {
    override fun invoke(): Any =
        fragment.arguments?.getIntegerArrayList(ARG_YEARS)?.toList()
            ?: listOf(Calendar.getInstance().get(Calendar.YEAR))

    companion object {
        const val ARG_YEARS = "STATEMENTS_MONTH_PICKER_YEARS"
    }
}
