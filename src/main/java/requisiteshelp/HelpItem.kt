package requisiteshelp

import android.content.Context

/** One item of a requisite's help text, made for the screen's [context]. */
class HelpItem(context: Context)
