package hosts

import loanadapter.LoanOrderItemSelectListener

/** An activity that hosts the loan feature's choose-an-order dialog: told which order was picked. */
interface EfsScreenHost : LoanOrderItemSelectListener
