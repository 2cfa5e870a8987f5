package app.loan

/** A payment order of a loan product (version 2 of the back-end's product list). */
class PaymentOrderBeanV2
