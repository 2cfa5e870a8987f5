package calculation

/** The loan tariffs' calculator, as the tariff widgets' feature gives it. */
interface TariffCalculator
