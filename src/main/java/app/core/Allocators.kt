package app.core

/** Realm's native value allocator, as the plugin-generated accessors of Onboarding name it. */
object Allocators {
    val shared = il.c_2.d
}
