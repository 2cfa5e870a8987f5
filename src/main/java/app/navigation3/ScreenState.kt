/*
 * Defines the closed set of states a screen can show, each with an image, title, text and positive
 * button label. The variants fall into local and Efs groups. The retry variants also carry a retry
 * count and a neutral button label, while tech break, no cards and no employees require a resource
 * image instead of any Image. Because the class is sealed, a when over ScreenState can be
 * exhaustive without an else branch.
 */
package app.navigation3

import ru.sber.nova.composecore.utils.segment.Image

sealed class ScreenState {

    data class EfsTechBreak(
        val image: Image.ImageRes,
        val title: String,
        val text: String,
        val positiveButtonText: String
    ) : ScreenState()

    /**
     * retryCount is an unconstrained Int; this class neither checks nor changes it, so any
     * counting happens where states are built.
     */
    data class LocalWithRetryAction(
        val retryCount: Int,
        val image: Image,
        val title: String,
        val text: String,
        val positiveButtonText: String,
        val neutralButtonText: String,
    ) : ScreenState()

    data class LocalWithoutRetryAction(
        val image: Image,
        val title: String,
        val text: String,
        val positiveButtonText: String,
    ) : ScreenState()

    data class EfsWithRetryAction(
        val retryCount: Int,
        val image: Image,
        val title: String,
        val text: String,
        val positiveButtonText: String,
        val neutralButtonText: String,
    ) : ScreenState()

    data class EfsWithoutRetryAction(
        val image: Image,
        val title: String,
        val text: String,
        val positiveButtonText: String,
    ) : ScreenState()

    /**
     * EfsNoCards and EfsNoEmployees have identical fields but stay distinct types, so equality
     * checks and when branches tell them apart.
     */
    data class EfsNoCards(
        val image: Image.ImageRes,
        val title: String,
        val text: String,
        val positiveButtonText: String,
    ) : ScreenState()

    data class EfsNoEmployees(
        val image: Image.ImageRes,
        val title: String,
        val text: String,
        val positiveButtonText: String,
    ) : ScreenState()
}
