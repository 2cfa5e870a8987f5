package app.loan

/** One payment of a loan's planned schedule. */
class ActualSchedulePayment
