package theme

import images.ClientCardInfo

/** The theme that the self-employed clients screens are drawn in: it shows the clients' pictures. */
interface SelfEmployedTheme : ClientCardInfo
