package handlers

import androidx.lifecycle.Observer
import ru.melrano.mobile.core.activity.BaseActivity

/** Shows a screen's error: observer number [index] of its [owner]. 1: the activity's error alert. */
class ErrorCallback(private val owner: Any, private val index: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (index) {
            1 -> (owner as BaseActivity).showError(value)
            else -> throw IllegalArgumentException("No error observer $index")
        }
    }
}
