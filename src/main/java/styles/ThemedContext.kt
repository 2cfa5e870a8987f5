package styles

import android.content.Context
import android.view.ContextThemeWrapper

/** [base] under the theme (a style resource) that a view built on it takes its look from. */
class ThemedContext(base: Context, themeRes: Int) : ContextThemeWrapper(base, themeRes)
