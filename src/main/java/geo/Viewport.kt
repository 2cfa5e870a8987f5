package geo

/** What the map shows now: the area on screen. */
class Viewport(val geoArea: GeoBox)
