package compat

import android.content.Intent
import android.os.Build
import java.io.Serializable

/** Reads a screen's parameters, put under "PARAMS_KEY", with the typed lookup of newer Androids. */
object ParamsExtraCompat {
    const val PARAMS_KEY = "PARAMS_KEY"

    @JvmStatic
    @Suppress("DEPRECATION")
    fun getParams(intent: Intent): Serializable? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(PARAMS_KEY, Serializable::class.java)
        } else {
            intent.getSerializableExtra(PARAMS_KEY)
        }
}
