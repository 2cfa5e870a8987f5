package listitem

/** One row of a note's list (a spacer, a title, a step or a phone). */
interface TextFormatter
