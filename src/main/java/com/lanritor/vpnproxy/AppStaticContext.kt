package com.lanritor.vpnproxy

/** Process-wide state: whether the alternate server lists are used. */
class AppStaticContext(var useAltServers: Boolean)
