package loanactions

/** The loan actions entry of a loan's sections: its class tells the sections list which block to show. */
class LoanActionItem
