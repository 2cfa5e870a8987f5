package app.errors

/** The reporter that [CoroutineErrorHandler] carries; the handler only requires it to be present. */
interface SelectedProduct
