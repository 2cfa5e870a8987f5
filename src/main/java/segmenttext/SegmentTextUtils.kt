package segmenttext

import sber.ds.core.view.DesignActionCardField
import text.TextModel

/** Binds a card's segment (status) text. */
object SegmentTextUtils {
    @JvmStatic
    fun bindSegmentText(view: DesignActionCardField, model: TextModel?) {
        view.setStatusText(model?.text)
    }
}
