package helpconfig

import requisiteshelp.HelpItem

/** How a help text is shown: its buttons' items, its help items, and a third setting the help sheet leaves unset (null). */
class HelpConfig(
    buttons: List<HelpItem>,
    items: List<HelpItem>,
    third: Any?,
)
