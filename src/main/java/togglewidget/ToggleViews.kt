package togglewidget

import extrawidget.ReviewWidgetBinder
import extrawidget.ReviewWidgetView
import imagemanager.ImageManager

/** The view of the review screen's toggle widget. */
class ToggleCard : ReviewWidgetView()

/** The binder of the review screen's toggle widget; [imageManager] loads the pictures it shows. */
class ImageManagerWidget(val imageManager: ImageManager) : ReviewWidgetBinder<ToggleWidget>()
