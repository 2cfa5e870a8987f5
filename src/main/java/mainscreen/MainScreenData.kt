package mainscreen

/** The main phone screen's data that its list is built from (its mapper reads nothing of it yet). */
class MainScreenData
