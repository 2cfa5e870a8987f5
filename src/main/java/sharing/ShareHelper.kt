package sharing

/** Shares what a screen offers to share; the screens that take it call none of its members yet. */
interface ShareHelper
