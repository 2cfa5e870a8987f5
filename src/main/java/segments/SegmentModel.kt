package segments

/**
 * A segment of the self-employed landing as its label shows it (compose.lambda.EfsSempLandingSegmentContent):
 * the title, the suffix after it and the icon, each optional.
 */
class SegmentModel(val info: Info?) {
    class Info(val title: String?, val suffix: String?, val iconRes: Int?)
}
