package binders

import binder.WidgetBinder

/** A strategy that joins a looking widget of class [L] to a look-up widget of class [R], with no hooks of its own. */
class ClassWidgetBinder<L, R>(lookingClass: Class<L>, lookUpClass: Class<R>) : WidgetBinder<L, R>(lookingClass, lookUpClass)
