package screen.config

import android.app.Activity
import ru.melrano.mobile.core.bean.text.TextWrapper

/**
 * Content for an action screen; buttonEvent receives the Activity to act on.
 */
class ActionScreenConfig(
    val iconResId: Int,
    val title: TextWrapper,
    val subtitle: TextWrapper,
    val buttonText: TextWrapper,
    val buttonEvent: (Activity) -> Unit,
)
