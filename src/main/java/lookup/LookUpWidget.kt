package lookup

/** A looking widget of the `lookup` strategies: one that a look-up widget's value changes. */
interface LookUpWidget : widgets.LookingWidget
