/*
 * Models an embedded Realm object that holds two optional embedded children, highRes and webSize,
 * using the same managed/unmanaged pattern as its parent DefaultPhotoSize. A null object reference
 * keeps values in local fields. With a reference set, reads resolve the property key by name,
 * return null for an empty slot, and otherwise wrap the link in a managed child. Writes either
 * create a new embedded child in the slot and copy the given value into it, or clear the slot and
 * release the collected native values. The companion object describes the class to Realm as
 * embedded, with no primary key.
 */
package com.torneto.service.local.entity

import bq.KClassRef
import bq.PropertyMeta
import app.camera.connect.ObjectLinks
import dp.ClassKind
import app.model.stream.EntityFlow
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.ClassInfo
import io.realm.kotlin.internal.interop.e0_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.s_2
import io.realm.kotlin.internal.interop.t_2
import ip.FieldPair
import jp.MapFactory
import mi.ValueCollector
import pi.RealmValueWriter
import po.UpdatePolicy
import app.utils.PropertyFactory
import ro.ObjectReference
import ro.RealmObjectCompanion
import ro.RealmObjectInternal
import app.mapping.ObjectHelper
import app.entity.access.DownloadResolutionHighResProperty
import app.entity.access.DownloadResolutionWebSizeProperty
import pipeline.ListFactory
import xo.ClassSchema

@Suppress(names = arrayOf("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER"))
open class DownloadResolution : EntityFlow, RealmObjectInternal {
  @Suppress(names = arrayOf("RedundantVisibilityModifier"))
  public override var `io_realm_kotlin_objectReference`: ObjectReference<*>? = null

  var highRes: HighRes? = null
    get() {
      // The reference is captured once so both branches use the same value.
      val objectReference = io_realm_kotlin_objectReference
      return if (objectReference == null) {
        field
      } else {
        // The object is validated before its native pointer is read.
        objectReference.checkValid()
        val property = objectReference.metadata.propertyByName("highRes")
        val pointer = objectReference.objectPointer
        val key = property.key
        // An empty slot, signalled by zero from g(), gives null. Otherwise the link becomes a
        // HighRes proxy tied to this object's mediator and owner.
        if (s_2.i(pointer, key).g() == 0) null
        else ObjectLinks.fromLink(t_2.a(s_2.i(pointer, key)), HighRes::class,
            objectReference.mediator, objectReference.owner) as HighRes
      }
    }
    set(value) {
      val objectReference = io_realm_kotlin_objectReference
      if (objectReference == null) {
        field = value
      } else {
        val updatePolicy = UpdatePolicy.ALL
        val cache = ObjectHelper.createCache(objectReference)
        // The key comes from the property named "highRes", which must match the companion's field
        // map and schema.
        val key = objectReference.metadata.propertyByName("highRes").key
        if (value != null) {
          val pointer = objectReference.objectPointer
          val rawPointer = (pointer as LongPointerWrapper<*>).ptr
          // read only for its side effect of initializing the interop class
          e0_2.a
          // Each non-null assignment creates a new embedded HighRes in the slot. assign then
          // copies the given value into it, using UpdatePolicy.ALL and the per-call cache.
          val embeddedPointer = realmcJNI.realm_set_embedded(rawPointer, key)
          RealmValueWriter.assign(ObjectLinks.fromPointer(LongPointerWrapper(embeddedPointer),
              value::class, objectReference.mediator, objectReference.owner), value, updatePolicy, cache)
        } else {
          // Null clears the slot through setNull and then frees every realm_value_t held by the
          // collector.
          val collector = ValueCollector(15, 0)
          ObjectHelper.setNull(0, objectReference, key)
          (collector.values as Set<realm_value_t>).map { cleanupValue ->
            e0_2.a
            realmcJNI.realm_value_t_cleanup(realm_value_t.b(cleanupValue), cleanupValue)
          }
        }
      }
    }

  /**
   * The getter and setter follow the same steps as highRes, here for the property named "webSize"
   * and the WebSize class.
   */
  var webSize: WebSize? = null
    get() {
      val objectReference = io_realm_kotlin_objectReference
      return if (objectReference == null) {
        field
      } else {
        objectReference.checkValid()
        val property = objectReference.metadata.propertyByName("webSize")
        val pointer = objectReference.objectPointer
        val key = property.key
        // An empty slot returns null, the same as in the highRes getter.
        if (s_2.i(pointer, key).g() == 0) null
        else ObjectLinks.fromLink(t_2.a(s_2.i(pointer, key)), WebSize::class,
            objectReference.mediator, objectReference.owner) as WebSize
      }
    }
    set(value) {
      val objectReference = io_realm_kotlin_objectReference
      if (objectReference == null) {
        field = value
      } else {
        val updatePolicy = UpdatePolicy.ALL
        val cache = ObjectHelper.createCache(objectReference)
        val key = objectReference.metadata.propertyByName("webSize").key
        if (value != null) {
          val pointer = objectReference.objectPointer
          val rawPointer = (pointer as LongPointerWrapper<*>).ptr
          // read only for its side effect of initializing the interop class
          e0_2.a
          // This writes a new embedded WebSize and fills it from value. Code that still holds the
          // object it assigned is holding the source, not this managed child.
          val embeddedPointer = realmcJNI.realm_set_embedded(rawPointer, key)
          RealmValueWriter.assign(ObjectLinks.fromPointer(LongPointerWrapper(embeddedPointer),
              value::class, objectReference.mediator, objectReference.owner), value, updatePolicy, cache)
        } else {
          // The clearing path is the same as for highRes: setNull, then cleanup of each collected
          // native value.
          val collector = ValueCollector(15, 0)
          ObjectHelper.setNull(0, objectReference, key)
          (collector.values as Set<realm_value_t>).map { cleanupValue ->
            e0_2.a
            realmcJNI.realm_value_t_cleanup(realm_value_t.b(cleanupValue), cleanupValue)
          }
        }
      }
    }

  @Suppress(names = arrayOf("RedundantVisibilityModifier"))
  companion object : RealmObjectCompanion {
    private val `io_realm_kotlin_class`: KClassRef = DownloadResolution::class

    private val `io_realm_kotlin_className`: String = "DownloadResolution"

    /**
     * The map keys must equal the names used by the propertyByName lookups above.
     */
    private val `io_realm_kotlin_fields`: Map<String, PropertyMeta> = MapFactory.of(FieldPair("highRes", DownloadResolutionHighResProperty), FieldPair("webSize", DownloadResolutionWebSizeProperty))

    /**
     * Embedded kind means a DownloadResolution exists only inside its parent's slot, such as
     * DefaultPhotoSize.downloadResolution.
     */
    private val `io_realm_kotlin_classKind`: ClassKind = ClassKind.EMBEDDED

    private var `io_realm_kotlin_primaryKey`: PropertyMeta? = null

    public override fun `className`(): String = `io_realm_kotlin_className`

    /**
     * Returns an unmanaged object whose properties use local fields until a reference is attached.
     */
    public override fun `createInstance`(): Any = DownloadResolution()

    public override fun `clazz`(): KClassRef = `io_realm_kotlin_class`

    public override fun `primaryKey`(): PropertyMeta? = `io_realm_kotlin_primaryKey`

    public override fun `fields`(): Map<String, PropertyMeta> = `io_realm_kotlin_fields`

    public override fun `classKind`(): ClassKind = `io_realm_kotlin_classKind`

    /**
     * Registers the class with its two properties, each typed by the embedded class it links to,
     * in the same order as the field map.
     */
    public override fun `schema`(): ClassSchema = ClassSchema(
        ClassInfo("DownloadResolution", "",
        2L, 0L, t_2.c(), 1),
        ListFactory.of(arrayOf(PropertyFactory.createRealmProperty("highRes",
        9, 1, (HighRes::class), true, false, false), PropertyFactory.createRealmProperty("webSize", 9, 1, (WebSize::class), true, false, false))))
    }
}
