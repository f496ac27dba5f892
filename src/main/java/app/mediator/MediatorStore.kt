package app.mediator

/** The store an [UpdatableMediator] updated last; an update needs one. */
interface MediatorStore
