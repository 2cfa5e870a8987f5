package notices

/** Stand-in for a notice of the auto subscriptions' details screen, a feature the first commit doesn't hold. Made by nothing in this build. */
class Notice(val text: CharSequence)
