/*
 * Checks that LauncherActivity's activities equal what registeredActivities reads for it and that
 * its list view shows one adapter item per activity.
 */
package ru.melrano.mobile.start

import android.widget.ListView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LauncherActivityTest {

    @Test
    fun listsEveryActivityThatTheManifestRegisters() {
        val activity = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val list = activity.findViewById<ListView>(android.R.id.list)
        assertEquals(LauncherActivity.registeredActivities(activity), activity.activities)
        // The adapter count must match, so no activity is left out of the list.
        assertEquals(activity.activities.size, list.adapter.count)
    }
}
