package shimmer

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription

/** Marks the element as a shimmering placeholder while visible (the shimmer itself is only drawn). */
fun Modifier.shimmer(visible: Boolean): Modifier =
    if (visible) semantics { stateDescription = "loading" } else this
