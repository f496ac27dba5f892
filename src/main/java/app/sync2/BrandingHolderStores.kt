package app.sync2

import app.repo.BrandingSyncDeleter

/** The local branding-profile store of [BrandingHolder], under the name its delete steps read. */
val BrandingHolder.database: BrandingSyncDeleter get() = remoteStore

/** Deletes the stored branding profile [profileId]: [BrandingSyncDeleter.deleteProfile]. */
suspend fun BrandingSyncDeleter.delete(profileId: String) = deleteProfile(profileId)
