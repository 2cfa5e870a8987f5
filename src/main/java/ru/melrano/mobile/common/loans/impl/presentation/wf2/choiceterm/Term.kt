package ru.melrano.mobile.common.loans.impl.presentation.wf2.choiceterm

/** One term a loan workflow's term choice offers; [value] is what the workflow receives for it. */
data class Term(val value: Int)
