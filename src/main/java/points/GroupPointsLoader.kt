package points

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStore
import groups.PointsGroup
import ru.melrano.mobile.feature.advformats.api.models.domain.cbroplaces.CBroPlaceOptions

/** Loads the advertising places of a group of the menu's widgets. */
interface GroupPointsLoader {
    fun load(lifecycleOwner: LifecycleOwner, owner: ViewModelStore, group: PointsGroup, places: Set<CBroPlaceOptions>)
}
