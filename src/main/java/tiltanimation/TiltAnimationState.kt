package tiltanimation

/** Stand-in for a tilt animation's state, of a feature the first commit doesn't hold. */
class TiltAnimationState(val animatable: Animatable) {
    class Animatable(@JvmField val m: Any?)
}
