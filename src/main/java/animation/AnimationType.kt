package animation

/** The kind of animation a screen plays; only the default one is known. */
enum class AnimationType {
    DEFAULT,
}
