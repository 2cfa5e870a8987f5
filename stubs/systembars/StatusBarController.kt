// Stand-in for systembars.rememberStatusBarController, the design system's status bar colour controller
// (served only as an AAR): the system UI controller of the window that shows the content.
package systembars

import systemui.SystemUiController
import systemui.rememberSystemUiController

fun rememberStatusBarController(): SystemUiController = rememberSystemUiController()
