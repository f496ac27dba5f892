/*
 * Realm-stored event record holding an owner user id, names, an availability flag and Long
 * timestamps, all with defaults.
 */
package com.torneto.service.local.entity.event

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

open class EventEntity : RealmObject {
  /**
   * Realm requires this primary key to be unique across stored EventEntity objects.
   */
  @PrimaryKey
  var id: String = ""
  var userId: String = ""
  var name: String = ""
  var clientName: String = ""
  var available: Boolean = false
  var createdAt: Long = 0L
  var updatedAt: Long = 0L

  companion object
}
