package loadablecell

import android.content.Context
import android.view.View

/** Stand-in for the SCR loadable cell widget's model, of a feature the first commit doesn't hold. */
class LoadableCellModel

/** Stand-in for the SCR loadable cell widget's view. */
class LoadableCellView(context: Context) : View(context)
