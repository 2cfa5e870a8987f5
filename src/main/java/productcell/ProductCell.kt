package productcell

/** Stand-in for the product cell, of a feature the first commit doesn't hold. */
object ProductCell {
    class Model(val contentDescription: String)
}
