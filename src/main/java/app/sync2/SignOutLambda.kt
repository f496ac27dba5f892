/*
 * Signs the user out of Firebase, then gives seven local stores, one at a time, their matching
 * writer constant from DatabaseSetup or DataStoreHandler, logging after each, and finally emits
 * Unit to the collector.
 */
package app.sync2

import android.util.Log
import handlers.DataStoreHandler
import app.repo.DatabaseSetup
import com.google.firebase.auth.FirebaseAuth

class SignOutLambda(private val repositories: UserRepositoryImpl) : suspend (kotlinx.coroutines.flow.FlowCollector<Any?>) -> Unit {
    // Signs out, clears every local repository in turn, then emits once to signal completion
    override suspend fun invoke(signedUser: kotlinx.coroutines.flow.FlowCollector<Any?>) {
        // Firebase sign-out runs before any local store is touched, so it has already taken effect
        // even if a later store step throws.
        FirebaseAuth.getInstance().signOut()
        Log.d("UserService", "User signed out from Firebase")

        val repository = this.repositories.eventDb.getDatabase()
        repository.d(DatabaseSetup.USER_ENTITY_WRITER)
        Log.d("UserService", "User repository cleared")

        val eventRepository = this.repositories.eventPublicStore.db
        eventRepository.d(DatabaseSetup.PUBLIC_EVENT_WRITER)
        Log.d("UserService", "Event public repository cleared")

        // The local names do not match their sources: settingRepository holds eventEntityStore's
        // database with EVENT_WRITER, and storageRepository holds eventSettingStore's.
        val settingRepository = this.repositories.eventEntityStore.db
        settingRepository.d(DatabaseSetup.EVENT_WRITER)
        Log.d("UserService", "Event repository cleared")

        val storageRepository = this.repositories.eventSettingStore.db
        storageRepository.d(DatabaseSetup.EVENT_SETTING_WRITER)
        Log.d("UserService", "Event setting repository cleared")

        val galleryRepository = this.repositories.storageRepository.getDatabase()
        galleryRepository.d(DatabaseSetup.GALLERY_ENTITY_WRITER)
        Log.d("UserService", "Gallery repository cleared")

        val imageRepository = this.repositories.imageCleaner.getDao()
        imageRepository.d(DataStoreHandler.WRITE_IMAGE)
        Log.d("UserService", "Image repository cleared")

        val brandingRepository = this.repositories.brandingSyncDeleter.getDatabase()
        brandingRepository.d(DataStoreHandler.WRITE_BRANDING)
        Log.d("UserService", "Branding Profile repository cleared")

        // This line runs only if every step above returned normally; a collector waiting for this
        // emission gets nothing after a failed step.
        signedUser.emit(Unit)
    }
}
