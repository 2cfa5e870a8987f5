package efserrors

/** The back end's error that carries its code and the parameters analytics sends with it. */
typealias AppError = ru.melrano.mobile.core.efs.models.data.EfsError
