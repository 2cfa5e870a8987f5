package lazyinit

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import calendar.CalendarViewModel

/** The period calendar's view model, kept by [activity] for its life. */
class ViewModelLazyFactory(private val activity: ComponentActivity, private val kind: Int) : () -> CalendarViewModel {
    override fun invoke(): CalendarViewModel = ViewModelProvider(activity)[CalendarViewModel::class.java]
}
