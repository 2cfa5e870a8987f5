package loadcallback

/** Called when the first page of a list has loaded. */
fun interface SuccessLoadCallback {
    operator fun invoke()
}
