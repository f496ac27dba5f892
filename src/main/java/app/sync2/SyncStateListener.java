package app.sync2;

/**
 * Declares no members, so implementing it adds no obligations.
 */
public interface SyncStateListener {
    /** Syncs the signed-in user with the server. */
    kotlinx.coroutines.flow.Flow<?> syncUser();

    /** True until the user's checklist records a first upload from the phone; null before it is stored. */
    kotlinx.coroutines.flow.Flow<Boolean> observeFirstTimeUpload();
}
