package sberkids

/** The children's cards feature (efs-sberkids) that `EfsSberKidsApi` hands out; its callers call no member of it. */
interface EfsSberKidsFeature
