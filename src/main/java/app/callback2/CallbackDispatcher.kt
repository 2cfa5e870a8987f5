/*
 * Turns a one-argument callback into one of six actions, chosen by kind, by casting target and
 * value to the types that action needs.
 */
package app.callback2

import accessibility.AccessibilitiesRepository
import accessibilitydata.Accessibilities
import cache.CacheStorage
import g4.o0
import imaging.ImageLoading
import mapobjects.MapObjectEvent
import mapobjects.MapObjectViewModel
import mapobjects.MapObjectsListEvent
import mapobjects.MapObjectsListViewModel
import ru.melrano.mobile.feature.nonclientsprelogin.impl.presentation.map.NonClientsPreloginMapObjectFragment
import sorting.SortParameter
import tips.TipsSearchToolbarListener
import tipsscreen.TipsSearchScreen

class CallbackDispatcher(val target: Any, val kind: Int) : Function1<Any?, Unit> {
	override fun invoke(value: Any?) {
		// Kinds 0 through 4 each pick a fixed branch; any other kind, negatives included, falls to
		// the fragment branch, which ignores value.
		when (kind) {
			// If target or value has the wrong type for the chosen kind, the call throws
			// ClassCastException at invoke time, not at construction.
			0 -> (target as MapObjectViewModel).handleEvent(MapObjectEvent.OpenUri(null, value as String))
			1 -> (target as TipsSearchScreen).toolbar.setListener(value as TipsSearchToolbarListener)
			// The value is cast to a nullable type, so a null value is also passed to put under
			// the cache key.
			2 -> (target as AccessibilitiesRepository).cacheStorage.put("accessibilities_cache", value as Accessibilities?)
			3 -> (target as o0<ImageLoading.ImageState>).value = value as ImageLoading.ImageState
			4 -> (target as MapObjectsListViewModel).handleListEvent(MapObjectsListEvent.SortChanged(value as SortParameter))
			else -> (target as NonClientsPreloginMapObjectFragment).bottomSheetProxy.show()
		}
	}
}
