/*
 * Models an embedded Realm object that holds two optional embedded children, an upload resolution
 * and a download resolution. While io_realm_kotlin_objectReference is null the object is unmanaged
 * and both properties read and write plain backing fields. Once a reference is set, every access
 * goes to the native object: getters check validity, resolve the property key by name and wrap the
 * stored link, and setters either create a new embedded child and copy the value into it or clear
 * the slot. The companion object gives Realm the class name, field map, embedded kind and schema
 * that those key lookups depend on.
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
import app.entity.access.DefaultPhotoSizeDownloadResolutionProperty
import app.entity.access.DefaultPhotoSizeUploadResolutionProperty
import pipeline.ListFactory
import xo.ClassSchema

@Suppress(names = arrayOf("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER"))
open class DefaultPhotoSize : EntityFlow, RealmObjectInternal {
  /**
   * Null means unmanaged. Each accessor below branches on this reference, so assigning it switches
   * reads and writes from the backing fields to the native object.
   */
  @Suppress(names = arrayOf("RedundantVisibilityModifier"))
  public override var `io_realm_kotlin_objectReference`: ObjectReference<*>? = null

  var uploadResolution: UploadResolution? = null
    get() {
      // The reference is read once into a local, so the null check and the native branch work with
      // the same value.
      val objectReference = io_realm_kotlin_objectReference
      return if (objectReference == null) {
        field
      } else {
        // checkValid runs before any native pointer or key is used.
        objectReference.checkValid()
        // The key is looked up by name on every access, so this string must match the name in the
        // companion's field map and schema.
        val property = objectReference.metadata.propertyByName("uploadResolution")
        val pointer = objectReference.objectPointer
        val key = property.key
        // A zero from g() is treated as an empty slot and returned as null. Otherwise the link is
        // wrapped as an UploadResolution that shares this object's mediator and owner, so nested
        // reads stay managed.
        if (s_2.i(pointer, key).g() == 0) null
        else ObjectLinks.fromLink(t_2.a(s_2.i(pointer, key)), UploadResolution::class,
            objectReference.mediator, objectReference.owner) as UploadResolution
      }
    }
    set(value) {
      val objectReference = io_realm_kotlin_objectReference
      if (objectReference == null) {
        field = value
      } else {
        // The update policy and cache are passed only to RealmValueWriter.assign in the non-null
        // branch.
        val updatePolicy = UpdatePolicy.ALL
        val cache = ObjectHelper.createCache(objectReference)
        val key = objectReference.metadata.propertyByName("uploadResolution").key
        if (value != null) {
          val pointer = objectReference.objectPointer
          val rawPointer = (pointer as LongPointerWrapper<*>).ptr
          // read only for its side effect of initializing the interop class
          e0_2.a
          // realm_set_embedded puts a new embedded object in this slot and returns its raw
          // pointer. The proxy built on that pointer is what assign fills from value's contents.
          val embeddedPointer = realmcJNI.realm_set_embedded(rawPointer, key)
          RealmValueWriter.assign(ObjectLinks.fromPointer(LongPointerWrapper(embeddedPointer),
              value::class, objectReference.mediator, objectReference.owner), value, updatePolicy, cache)
        } else {
          // Null branch: the slot is cleared with setNull, then each realm_value_t in the
          // collector's set is released through realm_value_t_cleanup.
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
   * The getter and setter follow the same steps as uploadResolution and differ only in the
   * property name and the DownloadResolution target class.
   */
  var downloadResolution: DownloadResolution? = null
    get() {
      val objectReference = io_realm_kotlin_objectReference
      return if (objectReference == null) {
        field
      } else {
        objectReference.checkValid()
        val property = objectReference.metadata.propertyByName("downloadResolution")
        val pointer = objectReference.objectPointer
        val key = property.key
        // An empty slot reads as null, the same as in the uploadResolution getter.
        if (s_2.i(pointer, key).g() == 0) null
        else ObjectLinks.fromLink(t_2.a(s_2.i(pointer, key)), DownloadResolution::class,
            objectReference.mediator, objectReference.owner) as DownloadResolution
      }
    }
    set(value) {
      val objectReference = io_realm_kotlin_objectReference
      if (objectReference == null) {
        field = value
      } else {
        val updatePolicy = UpdatePolicy.ALL
        val cache = ObjectHelper.createCache(objectReference)
        val key = objectReference.metadata.propertyByName("downloadResolution").key
        if (value != null) {
          val pointer = objectReference.objectPointer
          val rawPointer = (pointer as LongPointerWrapper<*>).ptr
          // read only for its side effect of initializing the interop class
          e0_2.a
          // This creates a fresh child on every non-null write, then copies the assigned object's
          // data into it.
          val embeddedPointer = realmcJNI.realm_set_embedded(rawPointer, key)
          RealmValueWriter.assign(ObjectLinks.fromPointer(LongPointerWrapper(embeddedPointer),
              value::class, objectReference.mediator, objectReference.owner), value, updatePolicy, cache)
        } else {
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
    /**
     * Returned by clazz() so Realm can map the schema entry back to this Kotlin type.
     */
    private val `io_realm_kotlin_class`: KClassRef = DefaultPhotoSize::class

    private val `io_realm_kotlin_className`: String = "DefaultPhotoSize"

    /**
     * These keys are the same names the accessors pass to propertyByName, so renaming a property
     * requires changing all three places.
     */
    private val `io_realm_kotlin_fields`: Map<String, PropertyMeta> = MapFactory.of(
        FieldPair("uploadResolution", DefaultPhotoSizeUploadResolutionProperty),
        FieldPair("downloadResolution", DefaultPhotoSizeDownloadResolutionProperty))

    /**
     * Being embedded, instances live only inside a parent's slot, which is why the setters create
     * children with realm_set_embedded and don't link existing objects.
     */
    private val `io_realm_kotlin_classKind`: ClassKind = ClassKind.EMBEDDED

    /**
     * No primary key is declared, so primaryKey() returns null.
     */
    private var `io_realm_kotlin_primaryKey`: PropertyMeta? = null

    public override fun `className`(): String = `io_realm_kotlin_className`

    /**
     * Builds an unmanaged instance whose reference starts as null.
     */
    public override fun `createInstance`(): Any = DefaultPhotoSize()

    public override fun `clazz`(): KClassRef = `io_realm_kotlin_class`

    public override fun `primaryKey`(): PropertyMeta? = `io_realm_kotlin_primaryKey`

    public override fun `fields`(): Map<String, PropertyMeta> = `io_realm_kotlin_fields`

    public override fun `classKind`(): ClassKind = `io_realm_kotlin_classKind`

    /**
     * Declares the class name and two properties, each typed by the embedded class it links to,
     * listed in the same order as the field map.
     */
    public override fun `schema`(): ClassSchema = ClassSchema(
        ClassInfo("DefaultPhotoSize", "",
        2L, 0L, t_2.c(), 1),
        ListFactory.of(arrayOf(PropertyFactory.createRealmProperty("uploadResolution",
        9, 1, (UploadResolution::class), true, false, false), PropertyFactory.createRealmProperty("downloadResolution", 9, 1, (DownloadResolution::class), true, false, false))))
    }
}
