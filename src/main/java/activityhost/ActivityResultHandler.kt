package activityhost

import android.content.Intent

/** Gets the results of the activities that a screen started for a result. */
fun interface ActivityResultHandler {
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
