package recompose

import app.details.SegmentContent
import g4.j_2
import segmentscreen.SegmentScreenState

/**
 * What a composable's restart scope runs: the composable again with its changed flags. [which] 4 is
 * the segment screen's content ([SegmentContent]), the one case called.
 */
class RecomposeLambda(private val changed: Int, private val which: Int, private val state: Any?) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        when (which) {
            4 -> SegmentContent(state as SegmentScreenState.Content, composer as j_2, changed or 1)
        }
        return Unit
    }
}
