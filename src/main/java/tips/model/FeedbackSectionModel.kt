/*
 * Holds the selected rating number, the star options and the survey elements.
 */
package tips.model

data class FeedbackSectionModel(
    val selectedNumber: Int,
    val stars: ArrayList<StarModel>,
    val surveyElements: ArrayList<SurveyElementModel>
)
