package callbacks

/** Told when a workflow's progress screen has finished showing its last step. */
fun interface ProgressEndCallback {
    fun onProgressEnd()
}
