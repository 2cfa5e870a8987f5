/*
 * Checks MainPhoneTariffInfoActivity's content and its collapsing header under Robolectric. open
 * builds the screen from the launcher's registered opener when there is one, and otherwise from a
 * plain explicit intent. It runs the screen through setup, so each test gets a created, started
 * and resumed activity. The second test drives the AppBarLayout directly and reads the header's
 * animation view and content alpha after each change.
 */
package ru.melrano.mobile.feature.efs.mobilebank

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.google.android.material.appbar.AppBarLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.melrano.mobile.core.lottie.animations.view.SbolLottieAnimationView
import ru.melrano.mobile.feature.efs.mobilebank.impl.R
import ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.mainphone.MainPhoneTariffInfoActivity
import ru.melrano.mobile.start.LauncherActivity

@RunWith(RobolectricTestRunner::class)
class MainPhoneTariffInfoActivityTest {

    private fun open(): MainPhoneTariffInfoActivity {
        val context = RuntimeEnvironment.getApplication()
        // Opening through the launcher's opener keeps any extras it adds; the elvis fallback
        // covers a screen with no opener registered.
        val intent = LauncherActivity.openers[MainPhoneTariffInfoActivity::class.java.name]?.invoke(context)
            ?: Intent(context, MainPhoneTariffInfoActivity::class.java)
        return Robolectric.buildActivity(MainPhoneTariffInfoActivity::class.java, intent).setup().get()
    }

    @Test
    fun opensFromTheLauncherAndShowsTheTariffInfo() {
        val activity = open()
        // The screen's class name must be among the names the launcher registers.
        assertTrue(activity.javaClass.name in LauncherActivity.registeredActivities(activity))
        assertEquals(
            activity.getString(R.string.main_phone_tariff_info_title),
            activity.findViewById<TextView>(R.id.main_phone_tariff_info_title).text.toString(),
        )
        // The rounded container clips its children to the top-rounded outline.
        assertTrue(activity.findViewById<View>(R.id.corners_container).clipToOutline)
    }

    @Test
    fun collapsingTheHeaderHidesItsAnimationAndExpandingPlaysIt() {
        val activity = open()
        val appBar = activity.findViewById<AppBarLayout>(R.id.app_bar_layout)
        val animation = activity.findViewById<SbolLottieAnimationView>(R.id.header_anim)
        val header = activity.findViewById<View>(R.id.header_content)

        // Without a positive scroll range, collapsing would not move the bar and the checks below
        // would prove nothing.
        assertTrue(appBar.totalScrollRange > 0)
        // With animate set to false the new offset applies at once, so visibility and alpha can be
        // read without running an animation.
        appBar.setExpanded(false, false)
        assertEquals(View.INVISIBLE, animation.visibility)
        assertEquals(0f, header.alpha)
        appBar.setExpanded(true, false)
        assertEquals(View.VISIBLE, animation.visibility)
        assertEquals(1f, header.alpha)
        // Expanding both shows the animation again and has it playing.
        assertTrue(animation.isAnimating)
    }
}
