package app.pos.workflow

/** A state store of the point-of-sale workflow; [onStateReduced] hears (old state, payload, new state) on each reduction. */
class StateStore {
    var onStateReduced: ((Any?, Any?, Any?) -> Any?)? = null
}
