package slideitem

/** The look of a reorderable list item (see app.pager.animation's DraggableSlideItem); the item reads none of it. */
class SlideItemStyle
