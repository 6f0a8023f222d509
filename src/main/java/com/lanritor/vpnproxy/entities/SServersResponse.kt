/*
 * Wraps a list of SServer records under a single servers property.
 */
package com.lanritor.vpnproxy.entities

data class SServersResponse(val servers: List<SServer>)
