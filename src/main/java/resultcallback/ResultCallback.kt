package resultcallback

import androidx.activity.result.ActivityResultCallback

/**
 * A receiver of a screen's result, registered with registerForActivityResult (the bill list
 * filter hands the period chosen on the calendar screen to its filter through one).
 */
fun interface ResultCallback<O> : ActivityResultCallback<O>
