/*
 * View model that only holds an interactor and adds no state of its own.
 */
package app.interactor.viewmodels

import interactor.Interactor
import viewmodel.BaseViewModel

class InteractorViewModel(val interactor: Interactor) : BaseViewModel()
