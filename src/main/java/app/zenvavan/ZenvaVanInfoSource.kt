/*
 * Supplies a title from the flow parameter and a subtitle from urlWfSbpB2cInfo, both looked up
 * under ZenvaVan and wfSbpB2cInfo; a null title becomes an empty string.
 */
package app.zenvavan

import launcher.LauncherData
import app.titles.TitledItem

class ZenvaVanInfoSource(val launcherData: LauncherData) :
    TitledItem {
    override fun getTitle(): String {
        val title = launcherData.findParameter("ZenvaVan", "wfSbpB2cInfo", "flow")
        if (title == null) {
            return ""
        } else return title
    }

    /**
     * Likewise empty when urlWfZenvaVanInfo is absent.
     */
    override fun getSubtitle(): String {
        val subtitle = launcherData.findParameter("ZenvaVan", "wfSbpB2cInfo", "urlWfSbpB2cInfo")
        if (subtitle == null) {
            return ""
        } else return subtitle
    }
}
