/*
 * Declares a member-free interface that extends BaseStore, and StoreSnapshot in turn extends it.
 */
package app.model.stream

interface UpdatableStore : BaseStore {

}
