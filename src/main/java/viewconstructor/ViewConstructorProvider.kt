package viewconstructor

/** Gives the pension screens the views that their constructor widgets are made of. */
interface ViewConstructorProvider
