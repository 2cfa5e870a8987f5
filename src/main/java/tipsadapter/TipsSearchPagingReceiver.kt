package tipsadapter

/** What the tips search hands its pages to: the search's staff adapter. */
typealias TipsSearchPagingReceiver = tipsadapters.TipsAdapter
