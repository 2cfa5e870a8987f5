package icons

/** An icon to show: the drawable and its tint, as the icon resolver answers it. */
typealias Icon = Icon2
