/*
 * Lets a view be shown or hidden through ViewVisibility's helpers.
 */
package app.view

import android.view.View
import views.ViewVisibility

fun View.show() = ViewVisibility.show(this)

fun View.hide() = ViewVisibility.hide(this)
