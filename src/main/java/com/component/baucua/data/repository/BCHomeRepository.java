/*
 * Marker interface with no members, so callers can rely only on its type.
 */
package com.component.baucua.data.repository;

public interface BCHomeRepository {
}
