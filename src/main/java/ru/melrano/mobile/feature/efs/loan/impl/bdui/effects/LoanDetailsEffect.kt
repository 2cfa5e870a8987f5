package ru.melrano.mobile.feature.efs.loan.impl.bdui.effects

import app.widget.action.WidgetAction

/** A one-off effect of the loan details screen, published after its state is stored. */
sealed interface LoanDetailsEffect

/** Closes the screen. */
data object CloseScreenEffect : LoanDetailsEffect

/** Runs a widget's action through the screen's navigator. */
data class NavigateEffect(val screen: WidgetAction) : LoanDetailsEffect

/** A loan of the carousel became the selected one: its details are to be loaded. */
data class SelectedProduct(val id: String) : LoanDetailsEffect

/** The clients list answered in place of a loan's details. */
data object ClientsListResponse : LoanDetailsEffect
