package productsource

/** Which of the client's products a refresh reads ([app.refresh.RefreshMode]), under the name the payment account loading uses. */
typealias ProductSource = app.refresh.RefreshMode
