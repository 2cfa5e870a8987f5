package yearinit

import ru.melrano.mobile.feature.efs.statements.workflow.v2.presentation.statementscalendar.fragment.StatementsPeriodSelectionFragment
import java.util.Calendar

/**
 * The year the statements' period calendar ([fragment]) opens in: that of its last enabled day,
 * else of its first one, else the current year (as the calendar itself opens).
 */
class DefaultYearInitializer(private val fragment: StatementsPeriodSelectionFragment, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        val calendar = Calendar.getInstance()
        (fragment.lastEnableDate ?: fragment.firstEnableDate)?.let { calendar.time = it }
        return calendar.get(Calendar.YEAR)
    }
}
