package template

/** Gives the payment templates a feature may start its flows from. */
interface TemplateProvider
