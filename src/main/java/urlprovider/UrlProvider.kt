package urlprovider

import launcher.LauncherData

/** Hands out the launcher data in which the back-end paths of a feature are looked up. */
class UrlProvider(val launcherData: LauncherData)
