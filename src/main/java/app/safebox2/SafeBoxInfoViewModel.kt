/*
 * Holds the observable state of the safe box info screen: title, subtitle, button text, message,
 * item list, one-shot screen state and navigation events. At construction it builds the registry
 * that maps list item model classes to layout keys. The feature toggle, analytics plugin and
 * resource manager are kept for callers. The screen-load utility is read by ScreenStateCollector,
 * which posts its result to navigation.
 */
package app.safebox2

import registries.StringKeyUtils
import analytics.AnalyticsPlugin
import androidx.lifecycle.MutableLiveData
import adapterdelegates.AdapterDelegate
import blocks.BlockViewModel
import filter.FilterScreenLoadUtil
import listitems.DocumentItemModel
import listitems.InfoItemModel
import listitems.ListItemModel
import maptoggle.EfsSafeBoxMapFeatureToggle
import resources.ResourceManager
import ru.melrano.mobile.feature.efs.safebox.impl.models.domain.SafeBoxOnboarding
import safebox.models.SafeBoxesResult
import viewmodel.BaseViewModel
import viewmodel.LiveEvent

public class SafeBoxInfoViewModel(
        public final val efsElriVexFeatureToggle: EfsSafeBoxMapFeatureToggle,
        public final val analyticsPlugin: AnalyticsPlugin,
        public final val resourceManager: ResourceManager,
        public final val filterScreenLoadUtil: FilterScreenLoadUtil
) : BaseViewModel() {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    public lateinit var onboarding: SafeBoxOnboarding
    public val title: MutableLiveData<String> = MutableLiveData()
    /**
     * The same instance as title, not a copy, so a value posted to either is seen through both;
     * the subtitle, buttonText, items and navigation pairs alias the same way.
     */
    public val titleData: MutableLiveData<String> = title
    public val subtitle: MutableLiveData<String> = MutableLiveData()
    public val subtitleData: MutableLiveData<String> = subtitle
    public val buttonText: MutableLiveData<String> = MutableLiveData()
    public val buttonTextData: MutableLiveData<String> = buttonText
    public val message: MutableLiveData<String> = MutableLiveData()
    /**
     * One-shot channel for switching between the FAQ, TARIFFS and DOCUMENTS states.
     */
    public val screenState: LiveEvent<SafeBoxInfoState> = LiveEvent()
    public val items: MutableLiveData<List<BlockViewModel>> = MutableLiveData()
    public val itemsData: MutableLiveData<List<BlockViewModel>> = items
    public val navigation: LiveEvent<SafeBoxesResult> = LiveEvent()
    public val navigationData: LiveEvent<SafeBoxesResult> = navigation

    public val viewTypes: AdapterDelegate

    /**
     * Pairs each item model class with a numeric key, three entries in all; the list adapter needs
     * these to pick a view per item.
     */
    init {
        val builder = StringKeyUtils.of(
                ListItemModel::class.java,
                2131627884,
                InfoItemModel::class.java,
                2131625229
        )
        builder.add(2131625817, DocumentItemModel::class.java)
        this.viewTypes = builder
    }
}
