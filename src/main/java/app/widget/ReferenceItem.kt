package app.widget

/** An item of a reference block: the data every item carries and its typed properties. */
interface ReferenceItem<P> {
    val commonWidgetReferenceItemData: CommonWidgetReferenceItemData
    val properties: P
}
