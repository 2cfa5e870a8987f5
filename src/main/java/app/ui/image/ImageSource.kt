package app.ui.image

import android.content.Context
import android.graphics.drawable.Drawable

/** An image a card shows: the drawable it gives in a context (null when there is none). */
fun interface ImageSource {
    fun getDrawable(context: Context): Drawable?
}
