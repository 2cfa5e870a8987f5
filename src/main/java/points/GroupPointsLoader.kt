package points

import androidx.lifecycle.F
import androidx.lifecycle.t0
import groups.PointsGroup
import ru.melrano.mobile.feature.advformats.api.models.domain.cbroplaces.CBroPlaceOptions

/** Loads the advertising places of a group of the menu's widgets. */
interface GroupPointsLoader {
    fun load(lifecycleOwner: F, owner: t0, group: PointsGroup, places: Set<CBroPlaceOptions>)
}
