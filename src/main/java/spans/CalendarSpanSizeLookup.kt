package spans

import android.app.Activity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import calendar.CalendarAdapter

/** The period calendar's cell widths: a month's title takes the whole week's row, a day one column. */
class CalendarSpanSizeLookup(private val activity: Activity) : GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int {
        val adapter = findAdapter(activity.window.decorView) ?: return 1
        return if (adapter.isMonth(position)) 7 else 1
    }

    private fun findAdapter(view: android.view.View): CalendarAdapter? {
        if (view is RecyclerView) return view.adapter as? CalendarAdapter
        if (view is android.view.ViewGroup) {
            for (i in 0 until view.childCount) findAdapter(view.getChildAt(i))?.let { return it }
        }
        return null
    }
}
