package platform

import deeplink.DeeplinkUriNavigator

/** Tracks the events of the self-employed statistics screen and opens the links it follows. */
interface StatisticsTracker : DeeplinkUriNavigator
