package app.sync2

import android.util.Log
import handlers.DataStoreHandler
import app.repo.DatabaseSetup
import com.google.firebase.auth.FirebaseAuth

class SignOutLambda(private val repositories: UserRepositoryImpl) {
    // Signs out, clears every local repository in turn, then emits once to signal completion
    suspend operator fun invoke(signedUser: os.i_2<Any?>) {
        // Firebase sign-out happens before any local store is cleared, so a clear that throws
        // still leaves the user signed out.
        FirebaseAuth.getInstance().signOut()
        Log.d("UserService", "User signed out from Firebase")

        val repository = this.repositories.sessionSource.getDao()
        repository.d(DatabaseSetup.USER_ENTITY_WRITER)
        Log.d("UserService", "User repository cleared")

        val eventRepository = this.repositories.profileSource.getDao()
        eventRepository.d(DatabaseSetup.PUBLIC_EVENT_WRITER)
        Log.d("UserService", "Event public repository cleared")

        val settingRepository = this.repositories.settingsSource.getDao()
        settingRepository.d(DatabaseSetup.EVENT_WRITER)
        Log.d("UserService", "Event repository cleared")

        val storageRepository = this.repositories.storageSource.getDao()
        storageRepository.d(DatabaseSetup.EVENT_SETTING_WRITER)
        Log.d("UserService", "Event setting repository cleared")

        val galleryRepository = this.repositories.imageSource.getDao()
        galleryRepository.d(DatabaseSetup.GALLERY_ENTITY_WRITER)
        Log.d("UserService", "Gallery repository cleared")

        val imageRepository = this.repositories.eventSource.getDao()
        imageRepository.d(DataStoreHandler.WRITE_IMAGE)
        Log.d("UserService", "Image repository cleared")

        val brandingRepository = this.repositories.gallerySource.getDao()
        brandingRepository.d(DataStoreHandler.WRITE_BRANDING)
        Log.d("UserService", "Branding Profile repository cleared")

        // Emitted only after every clear above returns; if any clear throws, no completion value
        // is emitted.
        signedUser.h(Unit)
    }
}
