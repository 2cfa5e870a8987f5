package starsrating

import android.content.Context
import android.view.View

/** Stand-in for the SCR stars rating widget's model, of a feature the first commit doesn't hold. */
class StarsRatingModel

/** Stand-in for the SCR stars rating widget's view. */
class StarsRatingView(context: Context) : View(context)
