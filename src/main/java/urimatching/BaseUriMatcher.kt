package urimatching

import android.net.Uri
import provision.ValueSource

/** A rule that says whether a link is the one [uri] stands for; [source] provides what the link opens. */
abstract class BaseUriMatcher(
    val uri: Uri,
    val source: ValueSource<*>,
)
