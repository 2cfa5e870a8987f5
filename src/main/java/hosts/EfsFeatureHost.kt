package hosts

import loanadapter.ItemSelectListener

/** An activity that hosts the loan feature's choose-a-loan dialog: told which loan was picked. */
interface EfsFeatureHost : ItemSelectListener
