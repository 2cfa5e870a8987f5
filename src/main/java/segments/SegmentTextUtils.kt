package segments

import sber.ds.core.view.DesignActionCardField
import visuals.IconSource

/** Binds the icon of an action card's action segment, shown in the card's icon place when the card has no icon of its own. */
object SegmentTextUtils {
    @JvmStatic
    fun setActionIcon(card: DesignActionCardField, icon: IconSource?) {
        if (icon != null && card.icon.drawable == null) card.setIconImage(icon.resolve(card.context))
    }
}
