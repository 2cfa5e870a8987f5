package salaryconfig

/** The salary widget's configuration, which its feature API hands out. */
interface SalaryConfig
