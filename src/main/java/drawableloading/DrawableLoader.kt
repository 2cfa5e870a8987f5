package drawableloading

/** The drawable loader, under the package the value-select field's binder imports it from. */
typealias DrawableLoader = drawables.DrawableLoader
