package selfemployed.about

import androidx.annotation.DrawableRes
import androidx.lifecycle.O
import app.about.loader.AboutDataSource
import app.menu2.MenuActions
import app.ui.format.resolveIconName
import icons.IconResolver
import ru.melrano.mobile.core.designsystem.alert.RichAlertDescription
import ru.melrano.mobile.feature.efs.selfemployed.impl.about.models.domain.SempAboutScreen
import ru.melrano.mobile.feature.efs.selfemployed.impl.about.models.domain.SempAboutScreenItemType
import viewmodel.BaseViewModel
import viewmodel.LiveEvent

/**
 * Вью модель для экрана о сервисе
 */
internal class SempAboutViewModel(
    private val iconResolver: IconResolver,
    private val analyticsPlugin: MenuActions,
    val interactor: AboutDataSource
) : BaseViewModel() {

    val screenLiveData = O<SempAboutScreen>()

    val loadingLiveData = O<Boolean>()

    /**
     * Each ...Observable property refers to the same object as its counterpart, so a value posted
     * to one is seen through the other.
     */
    val loadingObservable: O<Boolean> = loadingLiveData

    val contentVisibleLiveData = O<Boolean>()

    val contentVisibleObservable: O<Boolean> = contentVisibleLiveData

    val alertEvent = LiveEvent<RichAlertDescription>()

    val alertEventObservable: LiveEvent<RichAlertDescription> = alertEvent

    val itemClickEvent = LiveEvent<SempAboutScreenItemType>()

    @DrawableRes
    fun getIconResId(name: String): Int = iconResolver.findIcon(resolveIconName(name))?.iconRes ?: 2131233483

}
