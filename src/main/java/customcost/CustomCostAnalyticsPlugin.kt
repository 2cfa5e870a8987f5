package customcost

/** Reports the analytics of the full tariff's custom cost, as the cost onboarding shows it. */
interface CustomCostAnalyticsPlugin
