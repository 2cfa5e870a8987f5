package accessibilitydata

/** Stand-in for the accessibility settings that the accessibility feature (not in the first commit) caches. */
class Accessibilities
