package launcher

import urlconfig.UrlRepository

/** Starts a self-employed workflow screen from its [config] (the workflow name). */
class Launcher(val config: UrlRepository)
