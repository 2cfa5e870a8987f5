/*
 * Turns a thrown error into a rich alert and an error CTA into an alert button. Only an
 * EfsServerException response supplies an error; an AppError gets its own description builder, any
 * other error the generic one, and anything else the default alert.
 */
package app.ui.format

import actiondata.CtaActionData
import alertaction.CtaButtonAction
import alerthandler.AlertActionHandler
import apperror.AppErrorDescriptionBuilder
import efserrors.AppError
import efserrors.ErrorCta
import erroralert.ErrorAlertBuilder
import icons.IllustrationResolver
import richalert.RichAlertFactory
import ru.melrano.mobile.core.alert.AlertDescription
import ru.melrano.mobile.core.designsystem.alert.RichAlertDescription
import ru.melrano.mobile.core.efs.beans.EfsServerException

internal object ErrorAlertMapper {
    fun toErrorAlert(
        throwable: Throwable,
        illustrationResolver: IllustrationResolver? = null,
    ): RichAlertDescription {
        val error = (throwable as? EfsServerException)?.response?.error
        return when {
            error is AppError -> RichAlertFactory.create(
                true,
                AppErrorDescriptionBuilder(error, illustrationResolver, false),
            )
            error != null -> RichAlertFactory.create(
                true,
                ErrorAlertBuilder(error, 27),
            )
            else -> RichAlertFactory.createDefault(2, null, true)
        }
    }

    fun toButtonAction(
        illustrationResolver: AlertActionHandler?,
        cta: ErrorCta,
        appError: AppError,
    ): AlertDescription.ButtonAction {
        // Null analyticsParams become an empty map, and a repeated key keeps its last value, as
        // associate does.
        val analyticsParams = appError.analyticsParams?.associate { it.key to it.value } ?: emptyMap()
        val analyticsActivityEndData = CtaActionData(appError.code, cta.uri, analyticsParams)
        // The handler may be null; it is passed on together with the error code, the CTA uri and
        // the parameters.
        val action = CtaButtonAction(analyticsActivityEndData, illustrationResolver)
        return AlertDescription.ButtonAction(cta.title, action)
    }
}
