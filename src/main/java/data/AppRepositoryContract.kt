package data

/** The branding repository under the name the checklist view model types it by: [app.sync2.AppRepository]. */
typealias AppRepositoryContract = app.sync2.AppRepository
