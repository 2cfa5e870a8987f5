// Stand-in for com.sdkit.session.domain.SessionActivityHolderConfig (SDKit assistant SDK, outside library).
package com.sdkit.session.domain

/** Marks a host object that configures how the assistant session holds its activity. */
interface SessionActivityHolderConfig
