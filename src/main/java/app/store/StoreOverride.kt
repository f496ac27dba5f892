package app.store

/** A store that one mediator update uses instead of its last one. */
interface StoreOverride
