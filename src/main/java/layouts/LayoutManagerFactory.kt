package layouts

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/** The period calendar's grid: a week of seven days a row. */
class LayoutManagerFactory(private val context: Context, private val kind: Int) : () -> GridLayoutManager {
    override fun invoke(): GridLayoutManager = GridLayoutManager(context, 7)
}
