// Stand-in for androidx.activity.result.ActivityResultCallback (AndroidX activity, served only as an AAR).
package androidx.activity.result

/** Receives the parsed result of a launch. */
fun interface ActivityResultCallback<O> {
    fun onActivityResult(result: O)
}
