package passportstep

/** Stand-in for the passport scan's steps, of a feature the first commit doesn't hold. */
enum class PassportStep { BLANK }
