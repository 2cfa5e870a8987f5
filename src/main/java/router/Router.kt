package router

import contentevents.EventContainer

/** The contract details screens' router: it hears each contract page's resume signal. */
interface Router : EventContainer
