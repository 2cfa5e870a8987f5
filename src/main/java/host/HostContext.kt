package host

import androidx.appcompat.app.AppCompatActivity

/**
 * The activity that hosts a feature's fragments and flows: screens, navigators and deeplink
 * handlers that get one may set its toolbar as the action bar and start the next screen from it.
 */
abstract class HostContext : AppCompatActivity {
    constructor() : super()

    constructor(contentLayoutId: Int) : super(contentLayoutId)
}
