package app.loan

/** What a tap on a loan screen element does. */
interface Action
