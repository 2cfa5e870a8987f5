package app.loan

/** One action (button) of a client notification centre item on the loan screen; no caller reads its fields yet. */
class NotificationAction
