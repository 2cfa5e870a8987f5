package bindingutils

import android.app.Activity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/** Data-binding helpers of the screens: an activity's content set from a data-bound layout. */
object ViewBinders {

    /** Sets [layoutId] as the content of [activity] and returns the layout's binding. */
    @JvmStatic
    fun setContentView(activity: Activity, layoutId: Int): ViewDataBinding =
        DataBindingUtil.setContentView(activity, layoutId)
}
