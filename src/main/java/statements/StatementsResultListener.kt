package statements

import android.app.Activity
import stories.StoriesSocketView

/** Lays [activity]'s screen out again when its stories socket gains or loses its stories. */
class StatementsResultListener(private val activity: Activity, private val kind: Int) : StoriesSocketView.OnChangeListener {
    override fun onChange(hasStories: Boolean) {
        activity.window.decorView.requestLayout()
    }
}
