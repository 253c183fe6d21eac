/*
 * Contract of five nullable, settable strings for hosts and the API version.
 */
package com.component.sb.domain

interface HostDiskSource {
    var sbHost: String?
    var sbHostUI: String?
    var baseHost: String?
    var wssHost: String?
    var apiVersion: String?
}
