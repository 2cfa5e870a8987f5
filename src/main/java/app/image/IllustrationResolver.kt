package app.image

/** The illustration resolver, under the name the image block's renderer imports. */
typealias IllustrationResolver = icons.IllustrationResolver
