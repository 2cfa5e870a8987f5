package viewstrategy

/** A workflow widget whose view strategies a visibility strategy may change. */
interface ViewStrategyClearContainer
