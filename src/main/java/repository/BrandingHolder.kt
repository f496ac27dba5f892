package repository

/** The branding repository as the branding view models are handed it: [app.sync2.AppRepository]. */
typealias BrandingHolder = app.sync2.AppRepository
