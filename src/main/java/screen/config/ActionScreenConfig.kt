/*
 * Holds an icon resource, title, subtitle and button text, plus a button event taking an Activity.
 */
package screen.config

import android.app.Activity
import ru.melrano.mobile.core.bean.text.TextWrapper

data class ActionScreenConfig(
    val iconResId: Int,
    val title: TextWrapper<CharSequence>,
    val subtitle: TextWrapper<CharSequence>,
    val buttonText: TextWrapper<CharSequence>,
    val buttonEvent: (Activity) -> Any?,
)
