package converter

import app.about.service.AboutScreenResponse
import ru.melrano.mobile.feature.efs.selfemployed.impl.about.models.domain.SempAboutScreenInfoItem
import ru.melrano.mobile.feature.efs.selfemployed.impl.about.models.domain.SempAboutScreenItemType

/** Turns the items of the about screen's response into the screen's items of the given [SempAboutScreenItemType]. */
class AboutScreenConverter(
    /** The theme attribute that tints the items' icons. */
    private val iconTintAttr: Int = 0,
) {

    /** A text item: its icon, title and description. */
    fun infoItem(source: AboutScreenResponse.InfoItem, type: SempAboutScreenItemType): SempAboutScreenInfoItem =
        SempAboutScreenInfoItem(type, source.title, source.description, source.icon, iconTintAttr)

    /** A button item: its icon and title; it has no description. */
    fun buttonItem(source: AboutScreenResponse.ActionButton, type: SempAboutScreenItemType): SempAboutScreenInfoItem =
        SempAboutScreenInfoItem(type, source.title, null, source.icon, iconTintAttr)
}
