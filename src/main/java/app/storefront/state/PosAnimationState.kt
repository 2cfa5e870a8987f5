package app.storefront.state

/**
 * The animations of the point-of-sale screens, as the screen state keeps them: one [Entry] per
 * animation, which a value converter turns back into the value it came from.
 */
class PosAnimationState {
    class Entry
}
