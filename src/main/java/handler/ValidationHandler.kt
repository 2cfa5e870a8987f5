package handler

/** Runs a form's checks again, for instance after a field's error was cleared. */
interface ValidationHandler {
    fun revalidate()
}
