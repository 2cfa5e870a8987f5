package dialogmodels

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** A simple alert described by its resources: title, message, the button that closes it, and its image. */
data class DialogModel(
    @StringRes val title: Int,
    @StringRes val message: Int,
    @StringRes val button: Int,
    @DrawableRes val icon: Int,
)
