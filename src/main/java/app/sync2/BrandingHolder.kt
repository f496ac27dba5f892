package app.sync2

/** [AppRepository], the branding repository, under the name its profile steps use. */
typealias BrandingHolder = AppRepository
