package loadableimage

import android.content.Context
import android.view.View

/** Stand-in for the SCR loadable image widget's model, of a feature the first commit doesn't hold. */
class LoadableImageModel

/** Stand-in for the SCR loadable image widget's view. */
class LoadableImageView(context: Context) : View(context)
