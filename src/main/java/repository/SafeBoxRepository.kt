package repository

import app.ui.callbacks.AnalyticsSink

/**
 * The safe box feature's repository. ElriVexActivity keeps it as its analytics sink, so it
 * reports the map screen's events (clearSession on show, markHidden on hide).
 */
interface SafeBoxRepository : AnalyticsSink
