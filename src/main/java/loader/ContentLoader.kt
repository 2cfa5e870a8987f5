package loader

import contentfactory.ViewModelCreator
import contentmodel.ContractDetailsContentViewModel

/** Loads a contract's content page for a request [R]: makes the page's view model from its info [I]. */
interface ContentLoader<R, I> : ViewModelCreator<ContractDetailsContentViewModel, I>
