package primescreen

/** What the footer of a workflow screen shows; given to the screen's builder as it is. */
interface FooterConfig
