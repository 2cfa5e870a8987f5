// Stand-in for A4.H0 and A4.L0, minified names of Jetpack Compose UI graphics (served only as an AAR), as
// compiled Compose code calls them: H0 is the graphics layer scope (c sets its rotation about X, in degrees),
// L0.n linear interpolation between two floats by a fraction.
package A4

interface H0 {
    fun c(rotationX: Float)
}

object L0 {
    @JvmStatic
    fun n(start: Float, stop: Float, fraction: Float): Float = start + (stop - start) * fraction
}
