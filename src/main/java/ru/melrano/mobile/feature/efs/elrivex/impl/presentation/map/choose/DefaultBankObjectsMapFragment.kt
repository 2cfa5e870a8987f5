package ru.melrano.mobile.feature.efs.elrivex.impl.presentation.map.choose

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.AnalyticsCategory
import analytics.AnalyticsEvent
import analytics.AnalyticsGateway
import app.map.ActionHandler
import app.map.ReferenceCallback
import helpers.HelperDependencies
import locator.ServiceLocator
import ru.melrano.mobile.core.bankobject.adapter.BankObjectClusterPayload
import ru.melrano.mobile.core.maps.adapters.MapAdapter
import ru.melrano.mobile.feature.efs.elrivex.impl.di.ElriVexComponent
import ru.melrano.mobile.feature.efs.elrivex.impl.models.domain.SafeBoxPointMapObjectPayload
import ru.melrano.mobile.feature.efs.elrivex.impl.presentation.map.detail.safesizes.SafeSizesBottomSheetFragment
import app.map.MapLayoutListener
import app.map.MapObjectsViewModel
import app.map.MapViewHolder
import com.google.android.material.floatingactionbutton.FloatingActionButton
import ru.melrano.mobile.core.bankobject.beans.local.AddressObject
import ru.melrano.mobile.core.geomap.geolocation.api.models.GeoPoint
import ru.melrano.mobile.core.maps.MapView
import ru.melrano.mobile.core.maps.chooseobject.presentation.choose.ChooseMapObjectFragment
import ru.melrano.mobile.feature.efs.elrivex.impl.R
import ru.melrano.mobile.feature.efs.elrivex.impl.presentation.map.search.ElriVexSearchActivity
import selectedaddress.SelectedAddressHandler

/**
 * The map of the bank's objects (safe box offices) that ElriVexActivity shows. Its views are kept in
 * [viewHolder]; once laid out, [MapLayoutListener] sets up insets, controls and the bottom sheet and
 * moves the loading view below the screen. The offices show as markers and in the list under the map;
 * a tap on either offers the office's safe sizes in [SafeSizesBottomSheetFragment], and the size chosen
 * there narrows the list to the offices that have it.
 */
class DefaultBankObjectsMapFragment : ChooseMapObjectFragment() {

    private val objectsViewModel: MapObjectsViewModel by lazy {
        ViewModelProvider(this).get(MapObjectsViewModel::class.java)
    }

    override fun getViewModel(): MapObjectsViewModel = objectsViewModel

    /** The view model, under the name the map's marker and sizes callbacks call. */
    fun getMapViewModel(): MapObjectsViewModel = objectsViewModel

    /** The map's analytics. */
    val analyticsPlugin: AnalyticsGateway by lazy { ServiceLocator.get(HelperDependencies::class.java).getAnalyticsGateway() }

    /** The bank's safe box offices, as the map's points. */
    private val offices = ElriVexComponent.OfficePoints.load()

    /** The list of offices under the map, whose adapter shows those with the size chosen. */
    private var officesList: RecyclerView? = null

    fun getAdapterHolder(): RecyclerView = officesList!!

    val viewHolder = MapViewHolder()

    /** The list of objects shown under the map; hidden until the map is laid out. */
    var bottomSheet: View? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val root = FrameLayout(context)
        val mapView = MapView(context)
        root.addView(mapView, FrameLayout.LayoutParams(MATCH, MATCH))
        val controls = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val fabZoomIn = FloatingActionButton(context)
        val fabZoomOut = FloatingActionButton(context)
        val fabMyLocation = FloatingActionButton(context)
        val fabList = FloatingActionButton(context)
        listOf(fabZoomIn, fabZoomOut, fabMyLocation, fabList).forEach { controls.addView(it) }
        val fabSearch = FloatingActionButton(context).apply {
            id = R.id.safebox_map_search_button
            contentDescription = context.getString(R.string.safebox_map_search)
            setOnClickListener { openSearch() }
        }
        controls.addView(fabSearch)
        root.addView(controls, FrameLayout.LayoutParams(WRAP, WRAP, Gravity.END or Gravity.CENTER_VERTICAL))
        val placeholder = View(context).apply { visibility = View.GONE }
        root.addView(placeholder, FrameLayout.LayoutParams(MATCH, MATCH))
        val sheet = FrameLayout(context).apply { visibility = View.GONE }
        officesList = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = OfficesAdapter()
        }
        sheet.addView(officesList, FrameLayout.LayoutParams(MATCH, WRAP))
        root.addView(sheet, FrameLayout.LayoutParams(MATCH, WRAP, Gravity.BOTTOM))
        // Invisible until MapLayoutListener has moved it below the bottom edge.
        val loading = ProgressBar(context).apply { visibility = View.INVISIBLE }
        root.addView(loading, FrameLayout.LayoutParams(WRAP, WRAP, Gravity.CENTER_HORIZONTAL))
        viewHolder.mapView = mapView
        viewHolder.fabZoomIn = fabZoomIn
        viewHolder.fabZoomOut = fabZoomOut
        viewHolder.fabMyLocation = fabMyLocation
        viewHolder.fabList = fabList
        viewHolder.placeholderView = placeholder
        viewHolder.loadingView = loading
        bottomSheet = sheet
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val markerClick = ReferenceCallback(1, this, DefaultBankObjectsMapFragment::class.java, "onMarkerClick",
            "onMarkerClick(Lru/melrano/mobile/core/maps/adapters/marker/Marker;)V", 0, 0)
        val sizeChosen = ActionHandler(this, 0)
        viewHolder.mapView!!.onMarkerClick = { markerClick(it) }
        viewHolder.mapView!!.adapter = MapAdapter<SafeBoxPointMapObjectPayload, BankObjectClusterPayload>().apply {
            submitItems(offices)
            refresh()
        }
        getMapViewModel().pointClicked.observe(viewLifecycleOwner) { payload ->
            SafeSizesBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("SIZE_LIST_KEY", ArrayList(sizesOf(payload)))
                    putString("CURRENT_SIZE_KEY", getMapViewModel().sizeFilter.size)
                }
            }.show(parentFragmentManager, "SafeSizesBottomSheetFragment")
        }
        setFragmentResultListener("SafeSizesBottomSheetFragment") { key, result -> sizeChosen(key, result) }
        val listener = MapLayoutListener(this)
        view.viewTreeObserver.addOnGlobalLayoutListener(object : android.view.ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Once per view: the controls are set up on the first layout only.
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                listener.onGlobalLayout()
            }
        })
    }

    /** Shows the markers again once the map has zoomed. */
    fun onCameraZoomed() {
        viewHolder.mapView?.refresh()
    }

    /** The analytics event of a tap on an office's point. */
    internal fun createAnalyticsEvent(payload: SafeBoxPointMapObjectPayload, clustered: Boolean): AnalyticsEvent =
        AnalyticsEvent("SafeBox Map Point Click", AnalyticsCategory.DEFAULT, mapOf("subBranch" to payload.subBranch, "clustered" to clustered.toString()))

    private fun sizesOf(payload: SafeBoxPointMapObjectPayload): List<String> =
        payload.safeMacroSizes.flatMap { macro -> macro.sizes.map { it.size } }

    /** A row an office, with its address and safe sizes: those that have the size chosen, or all while none is. */
    private inner class OfficesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private fun shown(): List<SafeBoxPointMapObjectPayload> {
            val size = getMapViewModel().sizeFilter.size
            return offices.map { it.payload }.filter { size.isEmpty() || size in sizesOf(it) }
        }

        override fun getItemCount(): Int = shown().size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val payload = shown()[position]
            (holder.itemView as TextView).apply {
                text = "${payload.localObject.address}\n${sizesOf(payload).joinToString()}"
                setOnClickListener { getMapViewModel().onPointClicked(payload, false) }
            }
        }
    }

    /** Keeps the controls clear of the system bars. */
    fun initMapInsets() {
        val root = view ?: return
        root.setOnApplyWindowInsetsListener { v, insets ->
            v.setPadding(0, insets.systemWindowInsetTop, 0, insets.systemWindowInsetBottom)
            insets
        }
        root.requestApplyInsets()
    }

    /** Zoom buttons step the map's zoom around where it looks. */
    fun initMapControls() {
        val mapView = viewHolder.mapView ?: return
        viewHolder.fabZoomIn?.setOnClickListener { mapView.zoomTo(mapView.zoom + 1f, mapView.center ?: DEFAULT_CENTER) }
        viewHolder.fabZoomOut?.setOnClickListener { mapView.zoomTo(mapView.zoom - 1f, mapView.center ?: DEFAULT_CENTER) }
        viewHolder.fabMyLocation?.setOnClickListener { mapView.moveTo(DEFAULT_CENTER) }
        viewHolder.fabList?.setOnClickListener { bottomSheet?.let { it.visibility = if (it.visibility == View.VISIBLE) View.GONE else View.VISIBLE } }
    }

    /** Shows the list of objects under the map. */
    fun initBottomSheet() {
        bottomSheet?.visibility = View.VISIBLE
    }

    /** Opens the address search around where the map looks; the address chosen there comes back to [onActivityResult]. */
    fun openSearch() {
        val intent = Intent(requireContext(), ElriVexSearchActivity::class.java)
            .putExtra("search_position", viewHolder.mapView?.center ?: DEFAULT_CENTER)
        startActivityForResult(intent, REQUEST_SEARCH)
    }

    /** Moves the map to the address chosen in the search. */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != REQUEST_SEARCH || resultCode != Activity.RESULT_OK) return
        val address = data?.getParcelableExtra<AddressObject>(SelectedAddressHandler.EXTRA_ADDRESS) ?: return
        viewHolder.mapView?.moveTo(address.getPosition())
    }

    private companion object {
        const val REQUEST_SEARCH = 1
        const val MATCH = ViewGroup.LayoutParams.MATCH_PARENT
        const val WRAP = ViewGroup.LayoutParams.WRAP_CONTENT
        /** Where the map looks before the user's location is known. */
        val DEFAULT_CENTER = GeoPoint(55.75, 37.62)
    }
}
