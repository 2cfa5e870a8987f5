package analytics

/** Reports the mobile-bank screens' metrics. */
interface MetricsPlugin
