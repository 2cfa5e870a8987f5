package productdeps

/** The profile API of the client's selected product that a sales component takes (the sales [app.di.sales.AppComponent]'s profileApi). */
interface SelectedProduct
