package efs.models

/** An error the back end answered with that the app reports to analytics: its code tells which one. */
interface AppError {
    fun getCode(): String?
}
