package app.bdui

/** A back-end driven widget of a loan's details, with its data of type [T]. */
interface Widget<T>
