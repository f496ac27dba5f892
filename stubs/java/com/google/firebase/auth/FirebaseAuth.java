// Stand-in for Firebase Auth (FirebaseAuth), written for local runs and tests.
package com.google.firebase.auth;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A plain local auth in place of Firebase Auth: email and password accounts kept in memory for the
 * life of the process, each with its own random uid, and one signed-in user. Every call answers
 * with a play-services {@link Task} that is already complete. There is no identity provider here
 * to check a Google or Apple credential: its ID token names the provider's user (its email), who
 * is signed in, with an account of its own made on the first sign-in.
 *
 * <p>Some callers use the names the app's build gave this class's members: {@link #d} (the
 * auth-state listeners), {@link #f} (the current user), {@link #k} and {@link #o}, and the methods
 * {@link #d(String, String)}, {@link #c(AuthCredential)} and {@link #e()}.
 */
public class FirebaseAuth {

    /** Told of every sign-in and sign-out, and once when it is added. */
    public interface AuthStateListener {
        void onAuthStateChanged(@NonNull FirebaseAuth auth);
    }

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private static final String INVALID_CREDENTIAL = "The supplied auth credential is incorrect, malformed or has expired.";
    private static final String USER_NOT_FOUND =
            "There is no user record corresponding to this identifier. The user may have been deleted.";

    /** The auth-state listeners. */
    public final CopyOnWriteArrayList<AuthStateListener> d = new CopyOnWriteArrayList<>();

    /** The signed-in user, or null. */
    @Nullable public volatile FirebaseUser f;

    /** Tenant id the real SDK hands to its reCAPTCHA step; there are no tenants here (null). */
    @Nullable public String k;

    /** The other setting the real SDK hands to its reCAPTCHA step; unused here (null). */
    @Nullable public String o;

    /** Accounts by lower-cased email; a provider's users by the provider id, a space and the email. */
    private final Map<String, Account> accounts = new HashMap<>();

    private FirebaseAuth() {}

    @NonNull
    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    @Nullable
    public FirebaseUser getCurrentUser() {
        return f;
    }

    /** Adds the listener and tells it the current state at once, as the real SDK does. */
    public void addAuthStateListener(@NonNull AuthStateListener listener) {
        d.add(listener);
        listener.onAuthStateChanged(this);
    }

    public void removeAuthStateListener(@NonNull AuthStateListener listener) {
        d.remove(listener);
    }

    /** Creates an account with a new uid and signs it in. */
    @NonNull
    public Task<AuthResult> createUserWithEmailAndPassword(@NonNull String email, @NonNull String password) {
        Account account;
        synchronized (accounts) {
            String key = key(email);
            if (!email.contains("@")) {
                return failed("ERROR_INVALID_EMAIL", "The email address is badly formatted.");
            }
            if (accounts.containsKey(key)) {
                return failed("ERROR_EMAIL_ALREADY_IN_USE", "The email address is already in use by another account.");
            }
            if (password.length() < 6) {
                return failed("ERROR_WEAK_PASSWORD", "The given password is invalid. [ Password should be at least 6 characters ]");
            }
            account = new Account(new li.e_2(newUid(), email.trim()), password);
            accounts.put(key, account);
        }
        return signedIn(account.user);
    }

    @NonNull
    public Task<AuthResult> signInWithEmailAndPassword(@NonNull String email, @NonNull String password) {
        Account account;
        synchronized (accounts) {
            account = accounts.get(key(email));
        }
        if (account == null || !password.equals(account.password)) {
            return failed("ERROR_INVALID_CREDENTIAL", INVALID_CREDENTIAL);
        }
        return signedIn(account.user);
    }

    /** Same as {@link #signInWithEmailAndPassword}. */
    @NonNull
    public Task<AuthResult> d(@NonNull String email, @NonNull String password) {
        return signInWithEmailAndPassword(email, password);
    }

    /** Signs in the provider's user that the credential's ID token names; one without an ID token fails. */
    @NonNull
    public Task<AuthResult> signInWithCredential(@NonNull AuthCredential credential) {
        String email = credential.idToken();
        if (email == null) {
            return failed("ERROR_INVALID_CREDENTIAL", INVALID_CREDENTIAL);
        }
        Account account;
        synchronized (accounts) {
            account = accounts.computeIfAbsent(credential.getProvider() + " " + key(email),
                    k -> new Account(new li.e_2(newUid(), email.trim()), null));
        }
        return signedIn(account.user);
    }

    /** Same as {@link #signInWithCredential}; its caller hands on a credential of nullable type. */
    @NonNull
    public Task<AuthResult> c(AuthCredential credential) {
        return signInWithCredential(credential);
    }

    /** Accepted for a known email (no mail is sent); an unknown one fails with ERROR_USER_NOT_FOUND. */
    @NonNull
    public Task<Void> sendPasswordResetEmail(@NonNull String email) {
        boolean known;
        synchronized (accounts) {
            known = accounts.containsKey(key(email));
        }
        if (!known) {
            return failed("ERROR_USER_NOT_FOUND", USER_NOT_FOUND);
        }
        return Tasks.forResult(null);
    }

    public void signOut() {
        if (f != null) {
            f = null;
            notifyListeners();
        }
    }

    /** Same as {@link #signOut}. */
    public void e() {
        signOut();
    }

    /** {@link FirebaseUser#reauthenticate}: the user's own email and password. */
    Task<Void> reauthenticate(FirebaseUser user, AuthCredential credential) {
        Account account = accountOf(user);
        if (!(credential instanceof EmailAuthCredential) || account == null || user.getEmail() == null
                || !key(((EmailAuthCredential) credential).email).equals(key(user.getEmail()))
                || !((EmailAuthCredential) credential).password.equals(account.password)) {
            return failed("ERROR_INVALID_CREDENTIAL", INVALID_CREDENTIAL);
        }
        return Tasks.forResult(null);
    }

    /** {@link FirebaseUser#updatePassword}. */
    Task<Void> updatePassword(FirebaseUser user, String password) {
        Account account = accountOf(user);
        if (account == null) {
            return failed("ERROR_USER_NOT_FOUND", USER_NOT_FOUND);
        }
        account.password = password;
        return Tasks.forResult(null);
    }

    /** {@link FirebaseUser#delete}: the account goes, and the user is signed out. */
    Task<Void> delete(FirebaseUser user) {
        synchronized (accounts) {
            if (!accounts.values().removeIf(account -> account.user == user)) {
                return failed("ERROR_USER_NOT_FOUND", USER_NOT_FOUND);
            }
        }
        if (f == user) {
            signOut();
        }
        return Tasks.forResult(null);
    }

    private Account accountOf(FirebaseUser user) {
        synchronized (accounts) {
            for (Account account : accounts.values()) {
                if (account.user == user) {
                    return account;
                }
            }
        }
        return null;
    }

    private static String newUid() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    private Task<AuthResult> signedIn(li.e_2 user) {
        f = user;
        notifyListeners();
        return Tasks.forResult(new li.n0_2(user));
    }

    private void notifyListeners() {
        for (AuthStateListener listener : d) {
            listener.onAuthStateChanged(this);
        }
    }

    private static <T> Task<T> failed(String errorCode, String message) {
        return Tasks.forException(new FirebaseAuthException(errorCode, message));
    }

    private static String key(String email) {
        return email.trim().toLowerCase(Locale.ROOT);
    }

    /** An account: its user and its password (null for a provider's user). */
    private static final class Account {
        final li.e_2 user;
        String password;

        Account(li.e_2 user, String password) {
            this.user = user;
            this.password = password;
        }
    }
}
