package tips.model

// Fields keep the number first; the public constructor takes the title first.
data class StarModel private constructor(
    val number: Int,
    val title: String,
    val hintForComment: String,
    val isSurveyElementsVisible: Boolean
) {
    /**
     * Swapping title and number won't compile because their types differ; component order still
     * follows the private constructor.
     */
    constructor(
        title: String,
        number: Int,
        hintForComment: String,
        isSurveyElementsVisible: Boolean
    ) : this(number, title, hintForComment, isSurveyElementsVisible)
}
