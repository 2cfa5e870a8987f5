package segmentlist

import H3.y
import app.details.SegmentItem
import o4.a
import segmentscreen.SegmentScreenState

/**
 * The segment screen's list content, a function of the list scope; [kind] 17 is the only one called:
 * one item that shows the segment ([SegmentItem]).
 */
class SegmentListContent(private val state: SegmentScreenState, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        val list = scope as y
        list.item(null, null, a(true, 17, SegmentItem(state as SegmentScreenState.Content)) as Function1<Any?, Unit>)
    }
}
