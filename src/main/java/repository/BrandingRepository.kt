package repository

/** The branding repository as the branding view models hold it: [app.sync2.AppRepository]. */
typealias BrandingRepository = app.sync2.AppRepository
