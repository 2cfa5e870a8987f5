package listitem

/** An item of a back-end driven list. */
interface EfsBean
