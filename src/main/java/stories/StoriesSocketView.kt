package stories

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

/** Shows the titles of a socket's stories; gone while it has none. */
class StoriesSocketView(context: Context) : LinearLayout(context) {

    /** Told whether the socket has stories each time they are shown. */
    fun interface OnChangeListener {
        fun onChange(hasStories: Boolean)
    }

    private var listener: OnChangeListener? = null
    private var titles: List<String> = emptyList()

    init {
        orientation = HORIZONTAL
    }

    fun setOnChangeListener(listener: OnChangeListener?) {
        this.listener = listener
        listener?.onChange(titles.isNotEmpty())
    }

    fun show(titles: List<String>) {
        this.titles = titles
        removeAllViews()
        titles.forEach { title -> addView(TextView(context).apply { text = title }) }
        visibility = if (titles.isEmpty()) View.GONE else View.VISIBLE
        listener?.onChange(titles.isNotEmpty())
    }
}
