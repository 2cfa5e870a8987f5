package visuals

import android.content.Context

/** The colour an icon is tinted with, resolved against the view's context (null: no tint). */
fun interface IconTintSource {
    fun resolve(context: Context): Int?
}
