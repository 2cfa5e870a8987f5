package ru.melrano.mobile.feature.efs.elrivex

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.melrano.mobile.backend.BankBackend
import ru.melrano.mobile.core.maps.MapView
import ru.melrano.mobile.feature.efs.elrivex.impl.presentation.map.choose.DefaultBankObjectsMapFragment
import ru.melrano.mobile.feature.efs.elrivex.impl.presentation.rent.SafeBoxRentActivity
import ru.melrano.mobile.start.field
import ru.melrano.mobile.start.openScreen
import ru.melrano.mobile.start.press
import ru.melrano.mobile.start.texts

@RunWith(RobolectricTestRunner::class)
class ElriVexScreensTest {

    @Before
    fun resetBackend() = BankBackend.reset()

    @Test
    fun theMapScreenShowsTheMapOfOfficesAndClosesOnBack() {
        @Suppress("UNCHECKED_CAST") // the screen is internal to its feature
        val type = Class.forName("ru.melrano.mobile.feature.efs.elrivex.impl.presentation.map.choose.ElriVexActivity") as Class<Activity>
        val screen = openScreen(type) as FragmentActivity

        val map = screen.supportFragmentManager.fragments.single() as DefaultBankObjectsMapFragment
        assertTrue(map.viewHolder.mapView is MapView)
        screen.onBackPressed()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun theRentStartsForTheOfficeAndSafeItIsOpenedWithAndRentsTheSafe() {
        val screen = openScreen(SafeBoxRentActivity::class.java)
        assertTrue("Safe box rent" in screen.texts())
        assertEquals("Moscow, Tverskaya st. 12", screen.field("factAddress").text.toString())
        assertEquals("30", screen.field("daysAmount").text.toString())

        screen.press("rent")

        assertTrue("Safe box 30x40x60 rented for 30 days" in screen.texts())
        assertEquals("Moscow, Tverskaya st. 12", BankBackend.records("safeBoxAgreements").last()["office"])
    }
}
