package drawables

import android.content.Context
import android.graphics.drawable.Drawable
import ru.sber.nova.core.utils.DrawableProvider

/** An already loaded drawable, handed to a design-system field as its icon. */
class DrawableIcon(private val drawable: Drawable) : DrawableProvider() {
    override fun get(context: Context): Drawable = drawable
}
