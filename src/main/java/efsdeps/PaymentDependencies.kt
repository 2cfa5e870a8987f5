package efsdeps

/** The payment-session dependencies a sales component takes from the app (the sales [app.di.sales.AppComponent]'s sessionApi). */
interface PaymentDependencies
