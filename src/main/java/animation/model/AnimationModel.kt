package animation.model

/** An animation loaded from [url]: its Lottie JSON, which is usable only when not blank. */
data class AnimationModel(
    val url: String,
    val json: String?,
) {
    fun isValid(): Boolean = !json.isNullOrBlank()
}
