package segmentstate

/**
 * A segment's pictures (app.compose.ui.showSegmentState): a plain segment shows [imageUrl]; a composed one
 * shows [backgroundImageUrl] with [segmentImageUrl] before and [imageUrl] (or the bundled [overlayImage]) after.
 */
data class SegmentState(
    val isComposed: Boolean,
    val imageUrl: String,
    val backgroundImageUrl: String,
    val segmentImageUrl: String,
    val overlayImage: OverlayImage?,
) {
    /** A bundled picture drawn in place of a loaded one. */
    data class OverlayImage(val resource: Int)
}
