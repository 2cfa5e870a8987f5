package app.map

/** The bank objects map's view model, under the name the map's list filter casts it to. */
typealias BankObjectsMapViewModel = MapObjectsViewModel
