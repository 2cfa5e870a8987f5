/*
 * Robolectric tests of the templates list screen, run against the back end and the analytics log,
 * which are both cleared before each test. The list loads off the main thread, so the tests poll
 * with await until a text appears. They then check the rows, the counts in the show event and the
 * transfer a row opens. The second test passes exceptions to the view model's mapError and checks
 * each mapped error's texts, icon and button action on the live activity.
 */
package ru.melrano.mobile.feature.efs.templates

import analytics.AnalyticsLog
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView
import app.efs.error.TemplatesViewModel.Companion.mapError
import connector.ConnectorStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import ru.melrano.mobile.backend.BankBackend
import ru.melrano.mobile.core.network.ConnectorException
import ru.melrano.mobile.feature.efs.templates.impl.R
import ru.melrano.mobile.feature.efs.templates.impl.models.domain.EfsTemplateException
import ru.melrano.mobile.feature.efs.templates.impl.presentation.view.EfsTemplatesActivity
import ru.melrano.mobile.start.openScreen
import ru.melrano.mobile.start.texts

@RunWith(RobolectricTestRunner::class)
class EfsTemplatesScreenTest {

    @Before
    fun reset() {
        BankBackend.reset()
        AnalyticsLog.clear()
    }

    /** Waits for [done], as the list loads on the IO dispatcher. */
    private fun await(what: String, done: () -> Boolean) {
        // Runs up to 200 rounds of idling the main looper and sleeping 10 ms, about two seconds in
        // all, before giving up. The check runs after each idle, so results posted to the main
        // thread are seen.
        repeat(200) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            Thread.sleep(10)
        }
        // Thrown after the last round, with a message that names what was awaited.
        throw AssertionError("No $what")
    }

    /** The screen's texts once the list shows [text]. */
    private fun EfsTemplatesActivity.awaitText(text: String): List<String> {
        // The message string is built once, when the wait starts, so on failure it shows the texts
        // from before the wait.
        await("$text in ${texts()}") { text in texts() }
        return texts()
    }

    @Test
    fun theBackEndsTemplatesAreListedAndAChosenOneOpensItsTransfer() {
        val activity = openScreen(EfsTemplatesActivity::class.java)
        // Waits on a template name, so the list is bound before anything is asserted.
        val texts = activity.awaitText("Маме")
        assertTrue(texts.containsAll(listOf("Шаблоны", "Маме", "Мария Ивановна П.", "5 000 ₽", "На вклад", "Аренда", "Интернет")))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.templates_progress).visibility)
        // The list's show event counts the templates by type, and all of them.
        val shown = AnalyticsLog.events().single { it.name == "Templates TList Show" }
        // Four templates: two transfers, one payment and one me2me. The params are compared as a
        // whole map of strings.
        assertEquals(mapOf("count" to "4", "me2me" to "1", "payment" to "1", "transfer" to "2"), shown.params)

        // The row at index 2 holds the third template.
        val row = activity.binding.recyclerView.getChildAt(2)
        assertEquals("Аренда", row.findViewById<TextView>(R.id.template_text_first).text)
        // performClick returns true only when a click listener ran, so this also checks that the
        // row can be clicked.
        assertTrue(row.findViewById<View>(R.id.template_content).performClick())
        val transfer = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, transfer.action)
        // The row opens its transfer as a VIEW intent whose URI carries the template id tpl-3.
        assertEquals("app://transfers/template?id=tpl-3", transfer.dataString)
    }

    @Test
    fun aFailedLoadShowsItsErrorWhoseButtonDoesWhatTheErrorAsks() {
        val activity = openScreen(EfsTemplatesActivity::class.java)
        activity.awaitText("Маме")
        // The wait above ensures the first load has finished before the error is shown and
        // reloaded.
        val viewModel = activity.viewModel

        // No network: its texts, and a button that loads the list again.
        val network = viewModel.mapError(ConnectorException(ConnectorStatus.NETWORK_UNAVAILABLE))
        assertEquals("Нет подключения к интернету", network.title.resolve(activity))
        // Clearing the log before the error is shown means the awaited show event can only come
        // from the reload.
        AnalyticsLog.clear()
        activity.showError(network)
        // The button is found by its label, and findViewWithText throws unless exactly one view
        // has that label.
        activity.window.decorView.findViewWithText<Button>("Платежи и переводы").performClick()
        // The reload runs off the main thread, so this polls until the show event is logged again.
        await("reload") { "Templates TList Show" in AnalyticsLog.names() }

        // An operation in processing: the service's texts, its icon without the "ds_" prefix, a close button that opens the history.
        val processing = viewModel.mapError(EfsTemplateException("В обработке", "Дождитесь", "ds_card", EfsTemplateException.Type.PROCESSING))
        assertEquals(R.drawable.template_icon_card, processing.iconResId)
        assertEquals("Закрыть", processing.buttonText.resolve(activity))
        // For the processing error, buttonEvent starts the operations history through a deep link
        // from the given activity.
        processing.buttonEvent(activity)
        assertEquals("app://history/operations", shadowOf(activity).nextStartedActivity.dataString)

        // Any other failure: the unknown error, whose button closes the screen.
        val other = viewModel.mapError(IllegalStateException())
        assertEquals(R.drawable.error_unknown, other.iconResId)
        other.buttonEvent(activity)
        assertTrue(activity.isFinishing)
    }

    private fun <T : View> View.findViewWithText(text: String): T {
        val found = ArrayList<View>()
        // FIND_VIEWS_WITH_TEXT matches views whose text contains the string, ignoring case, and
        // single then requires exactly one match.
        findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        // The cast to T is unchecked, so a wrong type only fails where the caller uses the view.
        @Suppress("UNCHECKED_CAST")
        return found.single() as T
    }
}
