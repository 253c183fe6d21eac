/*
 * Permission kinds; Notification is currently the only constant.
 */
package com.n.api.data.model;

public enum PermissionType {
    Notification
}
