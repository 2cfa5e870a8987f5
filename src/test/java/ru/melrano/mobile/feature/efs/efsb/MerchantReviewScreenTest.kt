/*
 * Tests the merchant review workflow in two ways. Opened from the launcher, it shows the
 * operation's merchant, posts a review and stores it with the operation id. Opened with review
 * data from history, it takes a different flow path and refuses a rating outside 1 to 5. The flow
 * path is read from the component that the service locator returns for the inner API.
 */
package ru.melrano.mobile.feature.efs.efsb

import android.content.Intent
import locator.ServiceLocator
import merchantreviewdata.TorneNixData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import ru.melrano.mobile.backend.BankBackend
import ru.melrano.mobile.feature.efs.tornenix.impl.di.TorneNixWorkflowComponent
import ru.melrano.mobile.feature.efs.tornenix.impl.di.inner.TorneNixInnerApi
import ru.melrano.mobile.feature.efs.tornenix.impl.presentation.activity.TorneNixWorkflowActivity
import ru.melrano.mobile.start.LauncherActivity
import ru.melrano.mobile.start.error
import ru.melrano.mobile.start.field
import ru.melrano.mobile.start.press
import ru.melrano.mobile.start.texts

@RunWith(RobolectricTestRunner::class)
class MerchantReviewScreenTest {

    @Before
    fun resetBackend() = BankBackend.reset()

    /**
     * Idles the main looper after setup so the workflow start posted by the activity has run
     * before the test looks at the screen.
     */
    private fun open(intent: Intent): TorneNixWorkflowActivity {
        val activity = Robolectric.buildActivity(TorneNixWorkflowActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        return activity
    }

    /**
     * The cast fails if the locator holds another implementation of TorneNixInnerApi.
     */
    private fun component() = ServiceLocator.get(TorneNixInnerApi::class.java) as TorneNixWorkflowComponent

    @Test
    fun reviewOfTheOperationsMerchantIsPublished() {
        val context = RuntimeEnvironment.getApplication()
        val activity = open(LauncherActivity.openers.getValue(TorneNixWorkflowActivity::class.java.name).invoke(context))
        // The screen must appear among the launcher's registered activities.
        assertTrue(TorneNixWorkflowActivity::class.java.name in LauncherActivity.registeredActivities(activity))
        assertTrue("Review of Coffee Point" in activity.texts())
        assertTrue("Moscow,Tverskaya 1" in activity.texts())
        assertEquals("/torneNix-app/v1.0/rest/addReview", component().flowPath)

        activity.field("rating").text = "5"
        activity.field("text").text = "Great coffee"
        activity.press("send")
        assertTrue("Thank you for the review of Coffee Point" in activity.texts())
        // The thank-you step comes first; done leads on to the published result.
        activity.press("done")

        assertTrue("Your 5 for Coffee Point is published" in activity.texts())
        val review = BankBackend.records("merchantReviews").single()
        // docId op-77 comes from the launcher's intent, not from the form.
        assertEquals("op-77", review["docId"])
        assertEquals("Great coffee", review["text"])
    }

    @Test
    fun ratingOutOfRangeIsRefusedAndAReviewFromHistoryGoesToItsOwnPath() {
        val context = RuntimeEnvironment.getApplication()
        // Review data with a history id makes the component pick the addReviewFromHistory path
        // instead of addReview.
        val fromHistory = Intent(context, TorneNixWorkflowActivity::class.java)
            .putExtra("mercantReviewData", TorneNixData(uohId = "uoh-1", reviewWithoutText = true))
        val activity = open(fromHistory)
        assertEquals("/torneNix-app/v1.0/rest/addReviewFromHistory", component().flowPath)

        activity.field("rating").text = "9"
        activity.press("send")

        // A rating of 9 is outside 1 to 5, so the step is refused and no review is stored.
        assertEquals("From 1 to 5", activity.error("rating").text.toString())
        assertTrue(BankBackend.records("merchantReviews").isEmpty())
    }
}
