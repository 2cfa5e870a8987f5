package vehicleanalytics

import analytics.AnalyticsPlugin

/** Analytics of the vehicle onboarding: sends its events under the screen's name. */
class OnboardingVehicleAnalyticsPlugin : AnalyticsPlugin("Vehicle onboarding")
