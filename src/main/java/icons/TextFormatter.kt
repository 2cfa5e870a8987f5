package icons

import android.content.Context
import android.graphics.drawable.Drawable
import ru.sber.nova.core.utils.DrawableProvider

/** Gives a design-system field a drawable that is already loaded. */
class TextFormatter(private val drawable: Drawable) : DrawableProvider() {
    override fun get(context: Context): Drawable = drawable
}
