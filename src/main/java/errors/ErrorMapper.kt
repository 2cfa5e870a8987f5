package errors

import android.app.Activity
import android.app.AlertDialog
import android.content.Context

/**
 * Tells the user that what they asked for cannot be done now: a dialog with a close button (and,
 * unless [showCloseOnly], a button back to the previous screen).
 */
object ErrorMapper {
    private const val UNAVAILABLE = "The service is temporarily unavailable. Please try again later."
    private const val FEATURE_UNAVAILABLE = "This feature is not available yet."

    @JvmStatic
    fun showError(context: Context, showCloseOnly: Boolean) = show(context, UNAVAILABLE, showCloseOnly)

    @JvmStatic
    fun showUnavailable(context: Context, showCloseOnly: Boolean) = show(context, UNAVAILABLE, showCloseOnly)

    @JvmStatic
    fun showFeatureUnavailable(context: Context, showCloseOnly: Boolean) = show(context, FEATURE_UNAVAILABLE, showCloseOnly)

    private fun show(context: Context, message: String, showCloseOnly: Boolean) {
        if (context is Activity && (context.isFinishing || context.isDestroyed)) return
        val builder = AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
        if (!showCloseOnly && context is Activity) {
            builder.setNegativeButton(android.R.string.cancel) { dialog, _ ->
                dialog.dismiss()
                context.finish()
            }
        }
        builder.show()
    }
}
