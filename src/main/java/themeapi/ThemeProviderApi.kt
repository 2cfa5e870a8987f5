package themeapi

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData

/** The self-employed screens' theme: the background that a themed workflow screen shows. */
interface ThemeProviderApi {
    val themeProvider: ThemeHolder

    /** Gives the theme of an activity's screens. */
    interface ThemeHolder {
        fun provide(activity: FragmentActivity): Theme
    }

    /** The background's colour and whether it is shown. */
    interface Theme {
        val backgroundColor: LiveData<Int>
        val backgroundVisibility: LiveData<Boolean>
    }
}
