package mapobjects

import android.view.View
import androidx.lifecycle.Observer
import ru.melrano.mobile.core.maps.objects.MapObject
import ru.melrano.mobile.feature.efs.elrivex.impl.presentation.map.search.ElriVexSearchFragment

/** Shows a finished search's map objects in the search screen's list, and its empty-state text when nothing was found. */
class MapObjectsHandler(private val target: Any?, private val kind: Int) : Observer<List<MapObject<*>>> {
    override fun onChanged(value: List<MapObject<*>>) {
        val fragment = target as ElriVexSearchFragment
        fragment.bankObjectAdapterConstructor.construct(value)
        fragment.emptyStateText?.visibility = if (value.isEmpty()) View.VISIBLE else View.GONE
    }
}
