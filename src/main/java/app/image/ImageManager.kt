package app.image

/** The app's image loader, under the name the image block's renderer imports. */
typealias ImageManager = imagemanager.ImageManager
