package repository

/** The client's salary cards, as the QuaraRa feature's component hands them out. */
interface SalaryCardRepository
