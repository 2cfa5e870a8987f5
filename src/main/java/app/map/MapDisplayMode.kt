package app.map

/** The map's display mode, under the name the map's list filter reads it by. */
typealias MapDisplayMode = MapMode
