package errors

/** The back end's error that carries the parameters analytics sends with it. */
typealias AppError = ru.melrano.mobile.core.efs.models.data.EfsError
