/*
 * Wraps a list of ServerGroup values in a single object.
 */
package com.lanritor.vpnproxy.entities

data class GroupsResponse(
    val groups: List<ServerGroup>
)
