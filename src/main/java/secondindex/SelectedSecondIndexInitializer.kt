package secondindex

import androidx.fragment.app.Fragment

/** The position, among the offered years, of the year selected when the statements' month picker ([fragment]) opens: its argument [ARG_YEAR_POSITION], or the last year. */
class SelectedSecondIndexInitializer(private val fragment: Fragment, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        val arguments = fragment.arguments
        if (arguments != null && arguments.containsKey(ARG_YEAR_POSITION)) return arguments.getInt(ARG_YEAR_POSITION)
        val years = arguments?.getIntegerArrayList(secondlist.SecondItemsInitializer.ARG_YEARS)
        return if (years.isNullOrEmpty()) 0 else years.size - 1
    }

    companion object {
        const val ARG_YEAR_POSITION = "STATEMENTS_MONTH_PICKER_YEAR_POSITION"
    }
}
