/*
 * Checks that ServicePackageListener keeps the flag in SharedPrefsServicePackageStorage when a
 * session starts. It clears the flag when a session finishes and drops the user's data.
 */
package app.servicepackage

import app.session.SessionState
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ServicePackageStorageTest {

    @Test
    fun theServicePackageFlagIsForgottenOnlyWhenTheSessionDropsTheUsersData() {
        val storage = SharedPrefsServicePackageStorage(RuntimeEnvironment.getApplication())
        val listener = ServicePackageListener(storage)
        storage.setHasServicePackage(true)

        // A started session with both flags false leaves the stored flag set.
        listener.onStateChanged(SessionState.STARTED, false, false)
        assertTrue(storage.hasServicePackage())

        // FINISHED with the second argument true clears the flag.
        listener.onStateChanged(SessionState.FINISHED, true, false)
        assertFalse(storage.hasServicePackage())
    }
}
