package deleteanalytics

import analytics.AnalyticsPlugin

/** Analytics of deleting a vehicle document: sends its events under the screen's name. */
class DeleteAnalyticsPlugin : AnalyticsPlugin("Vehicle delete")
