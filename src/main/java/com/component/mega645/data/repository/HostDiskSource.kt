package com.component.mega645.data.repository

/**
 * The stored API host and the list of host-file links.
 */
interface HostDiskSource {

    var host: String?

    var hosts: List<String>?
}
