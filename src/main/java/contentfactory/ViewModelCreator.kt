package contentfactory

import inject.Provider

/** Makes a page's view model [VM] from what the page shows, [I]. */
fun interface ViewModelCreator<VM, I> {
    fun create(info: I): VM
}

/** Provides the view model [creator] makes from [info], for a ViewModelFactory. */
class ViewModelCreatorProvider<VM, I>(
    private val creator: ViewModelCreator<VM, I>,
    private val info: I,
) : Provider<VM> {
    override fun get(): VM = creator.create(info)
}
