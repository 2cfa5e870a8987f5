package storefront

import analytics.AnalyticsEvent
import analytics.AnalyticsGateway
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import launcher.LauncherData
import recycler.AdapterDelegate
import screen.ScreenViewModel
import java.util.SortedMap

/**
 * The storefront screen's state: it loads the page at [path] through [networkClient] on creation
 * and on each refresh, and tells the screen whether it is loading, what it shows, and the messages
 * to show.
 */
class StorefrontViewModel(
    private val path: String,
    private val networkClient: ScreenViewModel,
    gateway: AnalyticsGateway = AnalyticsGateway.LOG,
) : ViewModel() {

    /** What the screen shows. */
    enum class ScreenState { LOADING, CONTENT, EMPTY, ERROR }

    /** Sends the storefront's events as "MobilePOS <category> <action>" with their properties. */
    class Analytics(private val gateway: AnalyticsGateway) {
        fun trackEvent(category: String, action: String, properties: SortedMap<String, String>) {
            gateway.track(AnalyticsEvent("MobilePOS $category $action").addProperties(properties))
        }
    }

    /** The clock the screen times its visits with. */
    class TimeProvider {
        fun getCurrentTime(): Long = System.currentTimeMillis()
    }

    /** The storefront's settings (the header picture...), read from the launch parameters. */
    class FeatureToggles(val provider: LauncherData)

    /** The items of the loaded page, which the list shows. */
    class ItemsSource {
        var items: List<ScreenViewModel.PageItem> = emptyList()
            internal set
    }

    /** A dialog the screen shows with its message. */
    class DialogMessage(val message: String) {
        fun show(activity: Activity) {
            AlertDialog.Builder(activity).setMessage(message).show()
        }
    }

    var isConfigurationChanging = false
    var storefrontShownTime: Long? = null
    val timeProvider = TimeProvider()
    val analytics = Analytics(gateway)
    val featureToggles = FeatureToggles(LauncherData.DEFAULT)
    val itemsSource = ItemsSource()

    /** The loaded page's items, for the storefront's bottom sheet list. */
    val items: LiveData<List<Any>> = MutableLiveData(emptyList())

    /** Makes the bottom sheet's rows: an item's title and subtitle. */
    val itemHandler: AdapterDelegate = object : AdapterDelegate {
        override fun createView(parent: ViewGroup, viewType: Int): View =
            LinearLayout(parent.context).apply {
                orientation = LinearLayout.VERTICAL
                addView(TextView(parent.context))
                addView(TextView(parent.context))
            }

        override fun bind(view: View, item: Any) {
            val row = view as LinearLayout
            val pageItem = item as ScreenViewModel.PageItem
            (row.getChildAt(0) as TextView).text = pageItem.title
            (row.getChildAt(1) as TextView).text = pageItem.subtitle.orEmpty()
        }
    }

    val isScreenTitleTranslucent: LiveData<Boolean> = MutableLiveData(true)
    val loadingState: LiveData<Boolean> = MutableLiveData(false)
    val screenState: LiveData<ScreenState> = MutableLiveData(ScreenState.LOADING)
    val errorMessage: LiveData<String> = MutableLiveData()
    val alertMessage: LiveData<String> = MutableLiveData()
    val snackBarMessage: LiveData<String> = MutableLiveData()
    val retryMethod: LiveData<Unit> = MutableLiveData()
    val dialogMessage: LiveData<DialogMessage> = MutableLiveData()

    init {
        load()
    }

    fun onRefresh() = load()

    private fun load() {
        (loadingState as MutableLiveData).value = true
        val page = networkClient.loadPage(path)
        itemsSource.items = page.orEmpty()
        (items as MutableLiveData).value = page.orEmpty()
        loadingState.value = false
        (screenState as MutableLiveData).value = when {
            page == null -> ScreenState.ERROR
            page.isEmpty() -> ScreenState.EMPTY
            else -> ScreenState.CONTENT
        }
        if (page == null) (errorMessage as MutableLiveData).value = "Витрина недоступна"
    }
}
