package app.map

/** The safe box map's view model, under the name the map's marker and sizes callbacks cast it to. */
typealias ElriVexViewModel = MapObjectsViewModel
