/*
 * Holds selection search state: lateinit fields that must be assigned before they are read, plus a
 * stream of query strings.
 */
package app.salary.select

import app.ui.textinput.TextInputListener
import stream.EventSubject
import viewmodel.BaseViewModel

open class SelectSearchViewModel : BaseViewModel() {
    lateinit var searchText: String
    lateinit var filterParams: TextInputListener
    val searchSubject: EventSubject<String> = EventSubject()
}
