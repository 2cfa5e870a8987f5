package toggle

/** Stand-in for a toggle's state, of a feature the first commit doesn't hold. Made by nothing in this build. */
class ToggleState(val isChecked: Boolean)
