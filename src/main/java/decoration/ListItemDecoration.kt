package decoration

import android.content.Context

/** The divider between the items of a constructor's list. */
class ListItemDecoration(context: Context) : DividerDecoration(context)
