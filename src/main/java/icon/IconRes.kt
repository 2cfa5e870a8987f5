package icon

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import app.ui.image.ImageSource

/** A card's icon given by its drawable resource. */
class IconRes(@DrawableRes val iconRes: Int) : ImageSource {
    override fun getDrawable(context: Context): Drawable? = context.getDrawable(iconRes)
}
