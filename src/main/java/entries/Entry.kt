package entries

/** An entry of a details list, which the details view model opens. */
interface Entry
