/*
 * Contract holding one nullable host and a nullable list of hosts.
 */
package com.component.mega655.data.repository

interface HostDiskSource {
    var host: String?

    var hosts: List<String>?
}
