package contentitems

/** An item of the expenses grid; [contentType] lets the lazy grid reuse the layout of items of one kind. */
interface ContentItem {
    val contentType: Any?
}
