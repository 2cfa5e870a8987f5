/*
 * Tests the safe-box feature's screens: the office map, the size filter reached by tapping a
 * marker, the rent form, the address search and the search's view model. The map activity's class
 * is loaded by name, and the tests read its single DefaultBankObjectsMapFragment for the map view
 * and the office list. The search is opened from the intent the map starts for a result, and the
 * chosen address is fed back to the map through receiveResult. The map and the search interact
 * only through that intent pair. The view-model test skips the views and drives
 * ElriVexSearchViewModel with subjects that the test resolves by hand.
 */
package ru.melrano.mobile.feature.efs.elrivex

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.compose.ui.platform.AbstractComposeView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import ru.melrano.mobile.core.bankobject.beans.local.AddressObject
import ru.melrano.mobile.feature.efs.elrivex.impl.R
import ru.sber.nova.core.view.search.AppBarSearchView
import ru.sber.nova.components.textfields.DesignTextInputBaseField
import selectedaddress.SelectedAddressHandler
import ru.melrano.mobile.backend.BankBackend
import ru.melrano.mobile.core.maps.MapView
import ru.melrano.mobile.feature.efs.elrivex.impl.presentation.map.choose.DefaultBankObjectsMapFragment
import ru.melrano.mobile.feature.efs.elrivex.impl.presentation.rent.SafeBoxRentActivity
import ru.melrano.mobile.start.field
import ru.melrano.mobile.start.openScreen
import ru.melrano.mobile.start.press
import ru.melrano.mobile.start.texts
import elrivex.search.list.ElriVexSearchViewModel
import geo.GeoPoint
import geo.ParcelableGeoPoint
import interactor.SearchMapObjectInteractor
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.SingleSubject
import ru.melrano.mobile.core.maps.objects.MapObject
import ru.melrano.mobile.feature.efs.elrivex.impl.presentation.map.search.ElriVexSearchActivity
import ru.melrano.mobile.feature.efs.elrivex.impl.presentation.map.search.ElriVexSearchFragment
import rx.RxSchedulers

@RunWith(RobolectricTestRunner::class)
class ElriVexScreensTest {

    @Before
    fun resetBackend() = BankBackend.reset()

    @Test
    fun theMapScreenShowsTheMapOfOfficesAndClosesOnBack() {
        @Suppress("UNCHECKED_CAST") // the screen is internal to its feature
        val type = Class.forName("ru.melrano.mobile.feature.efs.elrivex.impl.presentation.map.choose.ElriVexActivity") as Class<Activity>
        val screen = openScreen(type) as FragmentActivity

        // single() fails if the screen holds any other fragment, so this also checks that the map
        // fragment is alone.
        val map = screen.supportFragmentManager.fragments.single() as DefaultBankObjectsMapFragment
        assertTrue(map.viewHolder.mapView is MapView)
        screen.onBackPressed()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun theMapShowsTheOfficesAndATapOffersTheirSizesWhoseChoiceNarrowsTheList() {
        @Suppress("UNCHECKED_CAST") // the screen is internal to its feature
        val type = Class.forName("ru.melrano.mobile.feature.efs.elrivex.impl.presentation.map.choose.ElriVexActivity") as Class<Activity>
        val screen = openScreen(type) as FragmentActivity
        ShadowLooper.idleMainLooper()
        val map = screen.supportFragmentManager.fragments.single() as DefaultBankObjectsMapFragment
        val mapView = map.viewHolder.mapView!!
        val offices = BankBackend.records("safeBoxOffices").map { it["factAddress"] }
        // Each marker is a child view of the map whose contentDescription is an office address, in
        // the same order as the backend records.
        assertEquals(offices, (0 until mapView.childCount).map { mapView.getChildAt(it).contentDescription })
        // Each list row reads as the office address with the size on a new line, so the two
        // offices show with their different sizes.
        assertEquals(listOf("${offices[0]}\n30x40x60", "${offices[1]}\n10x30x50"), rowTexts(map.getAdapterHolder()))

        mapView.getChildAt(0).performClick()
        // Runs any pending fragment transaction, so the sizes sheet can be found by its tag.
        screen.supportFragmentManager.executePendingTransactions()
        ShadowLooper.idleMainLooper()
        val sheet = screen.supportFragmentManager.findFragmentByTag("SafeSizesBottomSheetFragment") as DialogFragment
        // The sheet's content is Compose, so the size is found among its nodes by text rather than
        // by view id.
        AbstractComposeView.findIn(sheet.requireView()).flatMap { it.nodes }.single { it.text == "30x40x60" }.performClick()
        ShadowLooper.idleMainLooper()
        // Choosing 30x40x60 leaves only the first office, the one that offers that size.
        assertEquals(listOf("${offices[0]}\n30x40x60"), rowTexts(map.getAdapterHolder()))
    }

    @Test
    fun theRentStartsForTheOfficeAndSafeItIsOpenedWithAndRentsTheSafe() {
        val screen = openScreen(SafeBoxRentActivity::class.java)
        assertTrue("Safe box rent" in screen.texts())
        assertEquals("Moscow, Tverskaya st. 12", screen.field("factAddress").text.toString())
        val term = screen.findViewById<DesignTextInputBaseField>(R.id.sbrf_sb_mapped_widget_term_range_view)
        assertEquals("30", term.valueText.toString())

        // No days: the term shows its error and nothing is rented.
        term.editText.setText("0")
        screen.press("rent")
        assertTrue(term.isError)
        // Two agreements already exist before this test rents anything, so a count still at 2
        // shows that the zero-day term added none.
        assertEquals(2, BankBackend.records("safeBoxAgreements").size)

        term.editText.setText("45")
        screen.press("rent")

        // The first argument prints every text if the check fails. The check matches the start of
        // the message and the 275 separately.
        assertTrue(screen.texts().toString(), screen.texts().any { it.startsWith("Safe box 30x40x60 rented for 45 days: 4") && "275" in it })
        val rented = BankBackend.records("safeBoxAgreements").last()
        assertEquals("Moscow, Tverskaya st. 12", rented["office"])
        assertEquals("118", rented["safeNumber"])
        assertEquals("M", rented["size"])
        // The end date counts the start day as the first of the 45, so it falls on today plus 44
        // days.
        assertEquals(java.time.LocalDate.now().plusDays(44).toString(), rented["endDate"])
    }

    @Test
    fun theMapsSearchFindsTheOfficesAtTheAddressTypedAndHandsTheChosenOneBack() {
        @Suppress("UNCHECKED_CAST") // the screen is internal to its feature
        val type = Class.forName("ru.melrano.mobile.feature.efs.elrivex.impl.presentation.map.choose.ElriVexActivity") as Class<Activity>
        val map = openScreen(type)
        map.findViewById<View>(R.id.safebox_map_search_button).performClick()
        // The map starts the search for a result. Its intent is therefore read from the
        // started-for-result record, and it is reused below to deliver the answer.
        val opened = shadowOf(map).nextStartedActivityForResult.intent
        assertEquals("ru.melrano.mobile.feature.efs.elrivex.impl.presentation.map.search.ElriVexSearchActivity", opened.component!!.className)
        assertTrue("ru.melrano.mobile.feature.efs.elrivex.impl.presentation.map.search.ElriVexSearchActivity" in
            ru.melrano.mobile.start.LauncherActivity.registeredActivities(map))

        @Suppress("UNCHECKED_CAST")
        val search = Robolectric.buildActivity(Class.forName(opened.component!!.className) as Class<Activity>, opened).setup().get()
        search.findViewById<AppBarSearchView>(R.id.safebox_map_search_toolbar).setQuery("tverskaya", true)
        val list = search.findViewById<RecyclerView>(R.id.safebox_dgis_search_recycler_view)
        // Search results fill the list after setQuery returns. The loop drains the main looper
        // every 20 ms until a row appears or 5 seconds pass, and after a timeout the assertions
        // below fail.
        val deadline = System.currentTimeMillis() + 5000
        while (list.childCount == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }

        val office = BankBackend.records("safeBoxOffices").first()["factAddress"]
        assertEquals(listOf(office), rowTexts(list))
        assertEquals(View.VISIBLE, list.visibility)

        // The address cell's row takes the tap.
        (list.getChildAt(0) as ViewGroup).getChildAt(0).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(search.isFinishing)
        // The chosen office comes back as an AddressObject under EXTRA_ADDRESS, with its name set
        // to the office's address text.
        val chosen = shadowOf(search).resultIntent.getParcelableExtra<AddressObject>(SelectedAddressHandler.EXTRA_ADDRESS)!!
        assertEquals(office, chosen.name)
        assertEquals(Activity.RESULT_OK, shadowOf(search).resultCode)

        // The map looks at the address chosen.
        shadowOf(map).receiveResult(opened, Activity.RESULT_OK, shadowOf(search).resultIntent)
        val mapFragment = (map as FragmentActivity).supportFragmentManager.fragments.single() as DefaultBankObjectsMapFragment
        assertEquals(chosen.getPosition(), mapFragment.viewHolder.mapView!!.center)
    }

    @Test
    fun theSearchLooksAroundTheMapsCentre() {
        @Suppress("UNCHECKED_CAST") // the screen is internal to its feature
        val type = Class.forName("ru.melrano.mobile.feature.efs.elrivex.impl.presentation.map.choose.ElriVexActivity") as Class<Activity>
        val map = openScreen(type)
        map.findViewById<View>(R.id.safebox_map_search_button).performClick()
        val opened = shadowOf(map).nextStartedActivityForResult.intent
        // The map passes its centre as the search_position extra, and the search's view model must
        // start its search state from that same point.
        val centre = opened.getSerializableExtra("search_position") as GeoPoint

        val search = Robolectric.buildActivity(ElriVexSearchActivity::class.java, opened).setup().get()
        val state = (search.supportFragmentManager.fragments.single() as ElriVexSearchFragment).searchViewModel.searchState!!
        assertEquals(centre, GeoPoint(state.latitude, state.longitude))
    }

    @Test
    fun aLateResultOfAnEarlierSearchDoesNotReplaceTheLaterOne() {
        // Each search takes the next subject from the deque, so "tv" gets the first and "tver" the
        // second. The searches list keeps both subjects so the test can resolve them after the
        // deque is empty.
        val answers = ArrayDeque(listOf(SingleSubject.create<List<MapObject<*>>>(), SingleSubject.create()))
        val searches = ArrayList(answers)
        val viewModel = ElriVexSearchViewModel(object : RxSchedulers() {
            // Trampoline runs background work on the calling thread, so each search subscribes
            // before search() returns.
            override fun background() = Schedulers.trampoline()
        }, object : SearchMapObjectInteractor {
            override fun searchMapObjects(address: String, searchState: ParcelableGeoPoint?) = answers.removeFirst()
        })
        viewModel.search("tv")
        viewModel.search("tver")

        // The later search answers first, with no results. The earlier search then answers with an
        // object that must be ignored.
        searches[1].onSuccess(emptyList())
        searches[0].onSuccess(listOf(MapObject("old", GeoPoint(55.0, 37.0))))
        assertEquals(emptyList<MapObject<*>>(), viewModel.mapObjects.value)
        // The progress flag is off once the latest search has answered, even though the earlier
        // search answered after it.
        assertEquals(false, viewModel.searchInProgress.value)
    }

    /**
     * Collects the texts of visible, non-empty TextViews depth-first in layout order, skipping
     * hidden or blank views so each row reads only its shown text.
     */
    private fun rowTexts(list: ViewGroup): List<String> {
        val out = ArrayList<String>()
        fun walk(view: View) {
            if (view is TextView && view.visibility == View.VISIBLE && view.text.isNotEmpty()) out += view.text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(list)
        return out
    }
}
