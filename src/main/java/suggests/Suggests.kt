package suggests

import android.content.Context
import android.view.View

/** Stand-in for the SCR suggests widget's model, of a feature the first commit doesn't hold. */
class SuggestsModel

/** Stand-in for the SCR suggests widget's view. */
class SuggestsView(context: Context) : View(context)
