package decoration

import android.content.Context

/** A [DividerDecoration] that a list adds beside its other decorations, usually with its own drawable. */
class SimpleDividerDecoration(context: Context, orientation: Int) : DividerDecoration(context, orientation)
