package calendar

import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.format.DateFormatter

/**
 * The period calendar: the months from [startDate] to [endDate] with their days. A tap on a day
 * starts a period, a second tap on a later day ends it (on an earlier one, starts it anew); the
 * [listener] hears each change of [selectedStartDate] and [selectedEndDate].
 */
class CalendarAdapter(
    model: CalendarViewModel,
    private val calendarUtils: DateFormatter,
    startDate: Long,
    endDate: Long,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    fun interface SelectionListener {
        fun onSelectionChange(selectedStart: Long?, selectedEnd: Long?)
    }

    private val cells = model.cells(startDate, endDate, calendarUtils.firstDayOfWeek)

    var selectedStartDate: Long? = null
    var selectedEndDate: Long? = null
    var listener: SelectionListener? = null

    /** Whether the cell at [position] is a month's title, which takes a whole row. */
    fun isMonth(position: Int): Boolean = cells[position] is CalendarViewModel.Cell.Month

    override fun getItemCount(): Int = cells.size

    override fun getItemViewType(position: Int): Int = if (isMonth(position)) TYPE_MONTH else TYPE_DAY

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(TextView(parent.context).apply { gravity = Gravity.CENTER }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder.itemView as TextView
        view.setOnClickListener(null)
        view.setBackgroundColor(Color.TRANSPARENT)
        when (val cell = cells[position]) {
            is CalendarViewModel.Cell.Month -> view.text = calendarUtils.formatMonthName(java.util.Date(cell.date))
            CalendarViewModel.Cell.Empty -> view.text = ""
            is CalendarViewModel.Cell.Day -> {
                view.text = java.util.Calendar.getInstance().apply { timeInMillis = cell.date }
                    .get(java.util.Calendar.DAY_OF_MONTH).toString()
                val start = selectedStartDate
                val end = selectedEndDate
                val inPeriod = start != null && (cell.date == start || (end != null && cell.date in start..end))
                view.isSelected = inPeriod
                if (inPeriod) view.setBackgroundColor(SELECTED_COLOR)
                view.setOnClickListener { select(cell.date) }
            }
        }
    }

    private fun select(date: Long) {
        val start = selectedStartDate
        if (start == null || selectedEndDate != null || date < start) {
            selectedStartDate = date
            selectedEndDate = null
        } else {
            selectedEndDate = date
        }
        notifyDataSetChanged()
        listener?.onSelectionChange(selectedStartDate, selectedEndDate)
    }

    private companion object {
        const val TYPE_MONTH = 0
        const val TYPE_DAY = 1
        const val SELECTED_COLOR = 0xFFCDE8D5.toInt()
    }
}
