package app.deeplink

/** What a deeplink handler did with a link, under the package the merchant review navigator imports it from. */
typealias DeeplinkResult = deeplinkresult.DeeplinkResult
