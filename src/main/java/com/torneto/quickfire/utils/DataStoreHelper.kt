/*
 * Nests two plain data holders: a string-keyed map of Boolean lists, and an event ID with a Long
 * lastUpdated value.
 */
package com.torneto.quickfire.utils

class DataStoreHelper {
    data class FirstTimeKeyMap(
        val map : MutableMap<String, MutableList<Boolean>>
    )

    data class GalleryUpdateModel(
        val eventID : String,
        val lastUpdated : Long
    )
}
