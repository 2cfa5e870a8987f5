package preferences

import android.content.SharedPreferences

/** A key-value store of the app's settings, kept between runs (the app's shared preferences). */
interface Preferences : SharedPreferences
