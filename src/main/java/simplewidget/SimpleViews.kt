package simplewidget

import extrawidget.ReviewWidgetBinder
import extrawidget.ReviewWidgetView
import imageloader.ImageLoader

/** The view of the review screen's simple widget. */
class BasicWidget : ReviewWidgetView()

/** The binder of the review screen's simple widget; [imageLoader] loads the pictures it shows. */
class ImageLoaderWidget(val imageLoader: ImageLoader) : ReviewWidgetBinder<SimpleWidget>()
