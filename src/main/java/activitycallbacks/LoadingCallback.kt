package activitycallbacks

import android.app.Activity
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.lifecycle.Observer

/**
 * Shows the loading state of a screen: observer number [index] of its [owner]. 0: a progress
 * spinner over the activity's content while the value is true.
 */
class LoadingCallback(private val owner: Any, private val index: Int) : Observer<Boolean> {

    override fun onChanged(value: Boolean) {
        when (index) {
            0 -> {
                val content = (owner as Activity).findViewById<ViewGroup>(android.R.id.content)
                val shown = content.findViewWithTag<ProgressBar>(TAG)
                if (value && shown == null) {
                    content.addView(
                        ProgressBar(owner).apply { tag = TAG },
                        FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER),
                    )
                } else if (!value && shown != null) {
                    content.removeView(shown)
                }
            }
            else -> throw IllegalArgumentException("No loading observer $index")
        }
    }

    private companion object {
        const val TAG = "loading"
    }
}
