package salaryjoinapi

/** The toggles of joining the salary project (ElleLio) by the client, per workflow version. */
interface ElleLioToggles {
    fun isJoinByClientV2Enabled(): Boolean

    fun isJoinByClientV3Enabled(): Boolean
}
