package apperror

import efserrors.AppError
import icons.IllustrationResolver
import ru.melrano.mobile.core.designsystem.alert.RichAlertDescription

/**
 * Fills an error alert from the back end's [error]: its title and text where it gives them, and the
 * illustration that [illustrationResolver] knows for the error's code.
 */
class AppErrorDescriptionBuilder(
    private val error: AppError,
    private val illustrationResolver: IllustrationResolver?,
    private val isFullScreen: Boolean,
) : (RichAlertDescription) -> Unit {
    override fun invoke(description: RichAlertDescription) {
        error.title?.let { description.setTitle(it) }
        error.text?.let { description.setMessage(it) }
        val code = error.code ?: return
        illustrationResolver?.getIllustration(code)?.let { description.setImageRes(it.resId) }
    }
}
