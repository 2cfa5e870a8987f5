package contentclick

import android.view.View

/** What a tap on a goods card of the receipt form does. */
interface ContentClickListener : View.OnClickListener
