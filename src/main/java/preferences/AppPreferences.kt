package preferences

import android.content.Context
import android.content.SharedPreferences

/** The app's own shared preferences file. */
class AppPreferences(context: Context) : SharedPreferences by
    context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE)
