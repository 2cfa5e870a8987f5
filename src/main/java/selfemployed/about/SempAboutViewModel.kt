/*
 * Holds the about-service screen state as live data that the view observes, filled by loadAction
 * through SempAboutLoadAction. Each Observable field is the same object as its counterpart without
 * that suffix, so writing either one is seen through both.
 */
package selfemployed.about

import androidx.annotation.DrawableRes
import androidx.lifecycle.MutableLiveData
import app.about.loader.AboutDataSource
import app.menu2.MenuActions
import app.ui.format.resolveIconName
import icons.IconResolver
import ru.melrano.mobile.core.designsystem.alert.RichAlertDescription
import ru.melrano.mobile.feature.efs.selfemployed.impl.about.models.domain.SempAboutScreen
import ru.melrano.mobile.feature.efs.selfemployed.impl.about.models.domain.SempAboutScreenItemType
import kotlinx.coroutines.CoroutineScope
import viewmodel.BaseViewModel
import viewmodel.LiveEvent

/**
 * Вью модель для экрана о сервисе
 */
internal class SempAboutViewModel(
    private val iconResolver: IconResolver,
    @JvmField val analyticsPlugin: MenuActions,
    val interactor: AboutDataSource
) : BaseViewModel() {

    @JvmField val screenLiveData = MutableLiveData<SempAboutScreen>()

    val loadingLiveData = MutableLiveData<Boolean>()

    @JvmField val loadingObservable: MutableLiveData<Boolean> = loadingLiveData

    val contentVisibleLiveData = MutableLiveData<Boolean>()

    @JvmField val contentVisibleObservable: MutableLiveData<Boolean> = contentVisibleLiveData

    /**
     * One-shot event carrying the alert built from a failed load.
     */
    val alertEvent = LiveEvent<RichAlertDescription>()

    val alertEventObservable: LiveEvent<RichAlertDescription> = alertEvent

    @JvmField val itemClickEvent = LiveEvent<SempAboutScreenItemType>()

    /** Loads the screen's data (the screen runs it in the view model's scope). */
    val loadAction: suspend CoroutineScope.() -> Unit = { SempAboutLoadAction(this@SempAboutViewModel).load() }

    /**
     * Maps the name through resolveIconName and looks it up in the icon resolver; when no icon is
     * found, a fixed numeric drawable id is returned.
     */
    @DrawableRes
    fun getIconResId(name: String): Int = iconResolver.findIcon(resolveIconName(name))?.iconRes ?: 2131233483

}
