package routing

import feature.ProxySignFeature
import feature.TalroNexFeature

/** Routes the signing screens of the proxies feature, as its component hands it out. */
interface SignRouter : TalroNexFeature, ProxySignFeature
