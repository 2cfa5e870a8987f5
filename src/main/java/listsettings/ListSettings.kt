package listsettings

/** How the main phone screen's list is set up (its mapper reads nothing of it yet). */
class ListSettings
