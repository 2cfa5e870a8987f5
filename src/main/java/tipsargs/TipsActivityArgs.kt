package tipsargs

import android.os.Bundle
import navigation.LaunchParams

/** Which screen the tips flow opens on. */
enum class TipsLaunchParams {
    /** A team's page (a team's QR). */
    MAIN,

    /** One employee's page (an employee's QR). */
    DETAILS,
}

/**
 * What the tips activity is opened with: the team's or employee's [id] (as [tipsLaunchParams]
 * says) and the bill amount, where the QR carried one, as [additionalText].
 */
data class TipsActivityArgs(
    val id: String,
    val tipsLaunchParams: TipsLaunchParams,
    val additionalText: String? = null,
) : LaunchParams {

    fun toBundle(): Bundle = Bundle().apply {
        putString(KEY_ID, id)
        putString(KEY_LAUNCH_PARAMS, tipsLaunchParams.name)
        putString(KEY_ADDITIONAL_TEXT, additionalText)
    }

    companion object {
        private const val KEY_ID = "id"
        private const val KEY_LAUNCH_PARAMS = "tipsLaunchParams"
        private const val KEY_ADDITIONAL_TEXT = "additionalText"

        @JvmStatic
        fun fromBundle(bundle: Bundle): TipsActivityArgs {
            bundle.classLoader = TipsActivityArgs::class.java.classLoader
            val id = requireNotNull(bundle.getString(KEY_ID)) { "Argument \"$KEY_ID\" is missing" }
            val launchParams = requireNotNull(bundle.getString(KEY_LAUNCH_PARAMS)) { "Argument \"$KEY_LAUNCH_PARAMS\" is missing" }
            return TipsActivityArgs(id, TipsLaunchParams.valueOf(launchParams), bundle.getString(KEY_ADDITIONAL_TEXT))
        }
    }
}
