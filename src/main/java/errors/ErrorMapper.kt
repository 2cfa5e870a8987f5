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

    /**
     * The alert that shows [error]: the server's message when the back end refused the request, a
     * general one otherwise, with the error illustration and a close button.
     */
    @JvmStatic
    fun mapError(
        error: Throwable,
        resourceManager: resources.ResourceManager,
        illustrationResolver: icons.IllustrationResolver,
    ): shop.currency.ErrorAlertData = shop.currency.ErrorAlertData(
        title = (error as? ru.melrano.mobile.core.efs.beans.EfsServerException)?.message ?: UNAVAILABLE,
        subtitle = "",
        positiveButton = selfemployed.alert.AlertButton(resourceManager.getString(android.R.string.ok)),
        negativeButton = null,
        neutralButton = null,
        imageId = illustrationResolver.resolve("error").resId,
    )

    @JvmStatic
    fun map(
        error: Throwable,
        resourceManager: resources.ResourceManager,
        illustrationResolver: icons.IllustrationResolver,
    ): shop.currency.ErrorAlertData = mapError(error, resourceManager, illustrationResolver)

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

/** The alert that shows [error] (see [ErrorMapper.mapError]), for the callers that import it alone. */
fun mapError(
    error: Throwable,
    resourceManager: resources.ResourceManager,
    illustrationResolver: icons.IllustrationResolver,
): shop.currency.ErrorAlertData = ErrorMapper.mapError(error, resourceManager, illustrationResolver)
