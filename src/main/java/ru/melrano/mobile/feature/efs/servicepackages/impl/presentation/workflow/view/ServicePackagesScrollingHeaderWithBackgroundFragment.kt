/*
 * Shows a workflow screen as a full-screen background image behind three widget groups: recycler
 * items, widgets stacked in the app bar, and widgets in a bottom container. The host activity must
 * implement FragmentDataProvider, which supplies the widget lists and the processor that builds
 * each widget and its view factory. onCreate picks the light or dark image URL from the arguments.
 * onViewCreated loads the image and builds and binds every widget. onDestroyView unbinds and
 * releases them and clears the lists, so a recreated view starts empty.
 */
package ru.melrano.mobile.feature.efs.servicepackages.impl.presentation.workflow.view

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import fragmentdata.FragmentDataProvider
import header.FullScreenState
import header.HeaderImageListener
import header.HeaderScreen
import image.ImageRequest
import imageloader.ImageLoaderProvider
import ru.melrano.mobile.core.activity.CoreFragment
import ru.melrano.mobile.core.workflow2.engine.sbol.api.widgets.FocusCrashAwareLinearLayoutManager
import ru.melrano.mobile.feature.efs.servicepackages.impl.R
import ru.melrano.mobile.feature.efs.servicepackages.impl.databinding.Wf2ServicePackagesScrollingHeaderWithBackgroundFragmentBinding
import locator.ServiceLocator
import theme.ThemeUtils
import theme.isDarkTheme
import transformation.SizedTransformation
import app.interactor.viewmodels.LoadingViewModel
import widgetadapter.WidgetAdapter
import widget.Presenter
import widget.WidgetResult

class ServicePackagesScrollingHeaderWithBackgroundFragment : CoreFragment(), HeaderScreen {
    /**
     * Set in onAttach, so reading it earlier throws.
     */
    private lateinit var fragmentDataProvider: FragmentDataProvider
    /**
     * Non-null only between onCreateView and onDestroyView; the !! reads throw outside that span.
     */
    private var binding: Wf2ServicePackagesScrollingHeaderWithBackgroundFragmentBinding? = null
    /**
     * Null when the matching argument is missing; it is then loaded as an empty URL.
     */
    private var backgroundImage: String? = null
    private var widgetAdapter: WidgetAdapter? = null

    lateinit var fitsSystemWindowsViewModel: LoadingViewModel
    /**
     * Each widget is stored with the data provider it was bound to, so onDestroyView can unbind it
     * from that same provider.
     */
    private val appBarWidgets = ArrayList<Pair<Presenter, WidgetResult>>()
    private val bottomWidgets = ArrayList<Pair<Presenter, WidgetResult>>()

    override lateinit var fullScreenState: FullScreenState

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host activity does not implement FragmentDataProvider.
        fragmentDataProvider = context as FragmentDataProvider
        (context as Activity).window.apply {
            // These flags change the whole activity window, not only this fragment's views.
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is checked once per fragment creation; in dark theme the URL comes from
        // BACKGROUND_IMAGE_DARK_KEY.
        backgroundImage = if (requireContext().isDarkTheme()) {
            arguments?.getString(BACKGROUND_IMAGE_DARK_KEY)
        } else {
            arguments?.getString(BACKGROUND_IMAGE_LIGHT_KEY)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = Wf2ServicePackagesScrollingHeaderWithBackgroundFragmentBinding.inflate(
            inflater,
            container, false
        )
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        // Widgets are unbound first, while their views and the binding still exist.
        appBarWidgets.forEach { (dataProvider, widgetCall) -> widgetCall.unbind(dataProvider) }
        bottomWidgets.forEach { (dataProvider, widgetResult) -> widgetResult.unbind(dataProvider) }
        appBarWidgets.clear()
        bottomWidgets.clear()
        widgetAdapter?.release()
        widgetAdapter = null
        // Detaching the adapter before dropping the binding lets the RecyclerView let go of the
        // adapter's views.
        binding!!.recyclerView.adapter = null
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so every fragment of that activity gets the same
        // LoadingViewModel instance.
        fitsSystemWindowsViewModel =
            ViewModelProvider(
                requireActivity()
            )[LoadingViewModel::class.java]
        val binding = binding!!
        val widgetLists = fragmentDataProvider.getWidgetLists()
        fullScreenState =
            FullScreenState(ThemeUtils.resolveColor(R.attr.widgetContainerBackground, requireContext()))
        // Only an explicit true applies the bottom-sheet background; a missing key or missing
        // arguments keeps the layout's own background.
        if (arguments?.getBoolean(IS_BOTTOM_SHEET_STYLE_KEY) == true) {
            binding.recyclerView.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.bottom_sheet_background)
        }
        val placeholderColor =
            ThemeUtils.resolveAttribute(R.attr.graphicTertiaryColor, requireContext())
        // System metrics give the full display size, so the image is requested and resized to the
        // whole screen, not to this view.
        val displayMetrics = Resources.getSystem().displayMetrics
        val imageRequest = ImageRequest.Builder(binding.background.context).apply {
            url = backgroundImage.orEmpty()
            size(displayMetrics.widthPixels, displayMetrics.heightPixels)
            transformations(SizedTransformation(displayMetrics.widthPixels, displayMetrics.heightPixels))
            // The same theme colour fills the image both while it loads and when loading fails.
            placeholder(placeholderColor)
            errorImageDrawable(placeholderColor)
            listener = HeaderImageListener(binding)
        }.build()
        ServiceLocator[ImageLoaderProvider::class.java].imageLoader.load(imageRequest)
        val widgetProcessor = fragmentDataProvider.getWidgetProcessor()
        // Recycler widgets go through the adapter, unlike the bottom and app bar widgets, which
        // are inflated directly below.
        widgetAdapter = WidgetAdapter(widgetProcessor, widgetLists.recyclerWidgets)
        binding.recyclerView.layoutManager =
            FocusCrashAwareLinearLayoutManager(requireContext(), RecyclerView.VERTICAL)
        binding.recyclerView.adapter = widgetAdapter

        binding.bottomWidgets.apply {
            val widgetProcessor = fragmentDataProvider.getWidgetProcessor()
            // Clears the container, so it holds only the views created in this loop.
            removeAllViews()
            // For each provider, the widget's runtime class selects its view factory, and the
            // factory inflates the view into this container.
            widgetLists.bottomWidgets.forEach { dataProvider ->
                val widget = widgetProcessor.getWidget(dataProvider).get()
                val factoryClass = widget::class.java
                val viewFactory = widgetProcessor.getFactory(factoryClass).create()
                val view = viewFactory.initView(LayoutInflater.from(requireContext()), this)
                widget.setViewFactory(viewFactory)
                bottomWidgets.add(Pair(dataProvider, widget))
                addView(view)
            }
            // Binding starts only after every bottom view has been added.
            bottomWidgets.forEach { (dataProvider, widgetResult) -> widgetResult.bind(dataProvider) }
        }

        binding.wf2AppBarLayout.apply {
            val widgetProcessor = fragmentDataProvider.getWidgetProcessor()
            // Same steps as the bottom container, but earlier children of the app bar layout are
            // kept.
            widgetLists.appBarWidgets.forEach { dataProvider ->
                val widget = widgetProcessor.getWidget(dataProvider).get()
                val factoryClass = widget::class.java
                val viewFactory = widgetProcessor.getFactory(factoryClass).create()
                val view = viewFactory.initView(
                    LayoutInflater.from(this@ServicePackagesScrollingHeaderWithBackgroundFragment.context),
                    this
                )
                widget.setViewFactory(viewFactory)
                appBarWidgets.add(Pair(dataProvider, widget))
                addView(view)
            }
            // App bar widgets are bound only after all their views are in place.
            appBarWidgets.forEach { (dataProvider, widgetResult) -> widgetResult.bind(dataProvider) }
        }
    }

    companion object {
        /**
         * Argument keys read in onCreate and onViewCreated.
         */
        const val BACKGROUND_IMAGE_LIGHT_KEY = "backgroundImageLightKey"
        const val BACKGROUND_IMAGE_DARK_KEY = "backgroundImageDarkKey"
        const val IS_BOTTOM_SHEET_STYLE_KEY = "isBottomSheetStyleKey"
    }
}
