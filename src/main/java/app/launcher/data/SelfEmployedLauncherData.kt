/*
 * Reads the url and flow parameters of the SelfEmployedOnOff feature's landing experiment from
 * LauncherData. Each getter returns an empty string when find yields null.
 */
package app.launcher.data

import launcher.LauncherData
import selfemployed.SelfEmployedDataSource

class SelfEmployedLauncherData(
    private val launcherData: LauncherData
) : SelfEmployedDataSource {

    /**
     * Unlike getFlow, this method does not override SelfEmployedDataSource.
     */
    fun getUrl(): String {
        return launcherData.find(
            feature = "SelfEmployedOnOff",
            experiment = "landing",
            param = "url"
        ).orEmpty()
    }

    override fun getFlow(): String {
        return launcherData.find(
            feature = "SelfEmployedOnOff",
            experiment = "landing",
            param = "flow"
        ).orEmpty()
    }

}
