/*
 * Robolectric tests of the loan document preview screen in its two modes. When opened from the
 * launcher's intent, it shows a back-end document with a single Close button that finishes the
 * screen. When opened through createIntent with a file, it also shows an attach button, which
 * returns the file to the caller as an OK result and finishes.
 */
package ru.melrano.mobile.feature.efs.telralia

import android.app.Activity
import android.view.View
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import filedata.FileData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.melrano.mobile.backend.BankBackend
import ru.melrano.mobile.feature.efs.telralia.impl.R
import ru.melrano.mobile.feature.efs.telralia.impl.presentation.wf2.uploadfiles.preview.PreviewActivity
import ru.melrano.mobile.start.LauncherActivity

@RunWith(RobolectricTestRunner::class)
class PreviewActivityTest {

    @Test
    fun opensFromTheLauncherAndShowsTheDocumentToView() {
        val context = RuntimeEnvironment.getApplication()
        val intent = LauncherActivity.openers.getValue(PreviewActivity::class.java.name).invoke(context)
        val activity = Robolectric.buildActivity(PreviewActivity::class.java, intent).setup().get()

        // The launcher's intent is expected to name the first loanDocuments record, whose file
        // name becomes the toolbar title.
        val document = BankBackend.records("loanDocuments").first()
        assertEquals(document["fileName"], activity.findViewById<Toolbar>(R.id.toolbar).title)
        assertEquals("Close", activity.findViewById<Button>(R.id.first_button).text)
        // In view mode the second button is GONE, not merely invisible.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.second_button).visibility)

        activity.findViewById<Button>(R.id.first_button).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun selectModeHandsTheFileBackToTheCaller() {
        val context = RuntimeEnvironment.getApplication()
        val fileData = FileData("passport.jpg", "/storage/loans/passport.jpg")
        // createIntent with a file opens select mode, in which the second button is shown.
        val intent = PreviewActivity.createIntent(context, fileData, 110)
        val activity = Robolectric.buildActivity(PreviewActivity::class.java, intent).setup().get()

        val attach = activity.findViewById<Button>(R.id.second_button)
        assertEquals(View.VISIBLE, attach.visibility)
        attach.performClick()

        val shadow = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, shadow.resultCode)
        // The file comes back as a Serializable extra under fileData and must equal the one passed
        // in.
        assertEquals(fileData, shadow.resultIntent.getSerializableExtra("fileData"))
        assertTrue(activity.isFinishing)
    }
}
