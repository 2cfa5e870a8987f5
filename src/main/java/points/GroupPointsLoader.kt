package points

import androidx.lifecycle.F
import androidx.lifecycle.ViewModelStore
import groups.PointsGroup
import ru.melrano.mobile.feature.advformats.api.models.domain.cbroplaces.CBroPlaceOptions

/** Loads the advertising places of a group of the menu's widgets. */
interface GroupPointsLoader {
    fun load(lifecycleOwner: F, owner: ViewModelStore, group: PointsGroup, places: Set<CBroPlaceOptions>)
}
