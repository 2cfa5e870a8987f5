/*
 * Wraps a plain lambda as an androidx Observer, so each changed value is passed on to it
 * unchanged.
 */
package ru.melrano.mobile.feature.efs.searchbyrequisites.impl.presentation

import androidx.lifecycle.Observer

class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        function(value)
    }
}
