package compat

import android.content.Intent
import java.io.Serializable

/** Reads a screen's parameters, put under "PARAMS_KEY", with the typed lookup of newer Androids. */
object ParamsExtraCompat {
    const val PARAMS_KEY = "PARAMS_KEY"

    @JvmStatic
    fun getParams(intent: Intent): Serializable? = intent.getSerializableExtra(PARAMS_KEY, Serializable::class.java)
}
