package clicks

import android.view.View
import views.ClickUtils

/** A click listener that ignores a second tap that comes too soon after the first. */
fun View.singleClick(action: () -> Unit) = ClickUtils.setOnDebouncedClickListener(this) { action() }
