/*
 * Declares a member-free interface that is an UpdatableStore and so also a BaseStore.
 */
package app.model.stream

interface StoreSnapshot : UpdatableStore {

}
