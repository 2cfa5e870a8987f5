package animation

/**
 * A loading animation that a screen shows while its data loads: which screen asked for it, and the
 * asset file and animation name it was loaded from.
 */
data class AnimationData(
    val tag: String,
    val assetFileName: String? = null,
    val animationName: String? = null,
)
