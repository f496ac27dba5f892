/*
 * Bridges a Task completion into a ProducerScope. onComplete reads the task once and, by kind,
 * either passes the result's user (or Unit for the last branch) to d_2.H with the producer, or
 * closes the producer with the task's exception. After a success, kinds 1, 2 and the default close
 * the producer with no cause, so collectors then see the stream end; kind 0 leaves the producer
 * open.
 */
package app.sync2;

import androidx.camera.extensions.internal.sessionprocessor.d_2;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import kotlin.Unit;

/**
 * Reports a Firebase auth Task outcome to the flow's producer. If the task failed without an
 * exception, a fallback message is reported instead.
 */
public final class FirebaseAuthCompleteListener implements OnCompleteListener {
    public final kotlinx.coroutines.channels.ProducerScope producer;

    // Selects the request reported: 0 and 1 login, 2 register, anything else password reset.
    public final int kind;

    public FirebaseAuthCompleteListener(kotlinx.coroutines.channels.ProducerScope producer, int kind) {
        this.kind = kind;
        this.producer = producer;
    }

    @Override
    public final void onComplete(Task result) {
        int kind = this.kind;
        kotlinx.coroutines.channels.ProducerScope producer = this.producer;
        switch (kind) {
            // Kind 0 does not close the producer after passing the user, so the stream stays open.
            // It is also the only branch that calls FirebaseAuth.getInstance().e() on failure.
            case 0:
                if (result.isSuccessful()) {
                    // A successful result with no user is thrown as IllegalArgumentException, not
                    // reported to the producer.
                    li.e_2 user = ((li.n0_2) result.getResult()).a;
                    if (user == null) {
                        throw new IllegalArgumentException("Failed sign in cause user its not found".toString());
                    }
                    d_2.H(producer, user);
                } else {
                    FirebaseAuth.getInstance().e();
                    Exception exception = result.getException();
                    if (exception == null) {
                        exception = new RuntimeException("Unknown error of login");
                    }
                    // Closing with a cause ends the channel exceptionally, so the flow's collector
                    // receives this exception.
                    producer.close(exception);
                }
                return;
            case 1:
                if (result.isSuccessful()) {
                    li.e_2 user = ((li.n0_2) result.getResult()).a;
                    if (user == null) {
                        throw new IllegalArgumentException("Failed sign in cause user its not found".toString());
                    }
                    d_2.H(producer, user);
                    // Closing with null ends the channel normally once the user has been passed
                    // on.
                    producer.close(null);
                } else {
                    Exception exception = result.getException();
                    if (exception == null) {
                        exception = new RuntimeException("Unknown error of login");
                    }
                    producer.close(exception);
                }
                return;
            // Same as kind 1 except for the fallback message, which names registration instead of
            // login.
            case 2:
                if (result.isSuccessful()) {
                    li.e_2 user = ((li.n0_2) result.getResult()).a;
                    if (user == null) {
                        throw new IllegalArgumentException("Failed sign in cause user its not found".toString());
                    }
                    d_2.H(producer, user);
                    producer.close(null);
                } else {
                    Exception exception = result.getException();
                    if (exception == null) {
                        exception = new RuntimeException("Unknown error of register");
                    }
                    producer.close(exception);
                }
                return;
            // Any kind other than 0, 1 or 2 lands here; a successful task passes Unit rather than
            // a user, so getResult is never read in this branch.
            default:
                if (result.isSuccessful()) {
                    d_2.H(producer, Unit.INSTANCE);
                    producer.close(null);
                } else {
                    Exception exception = result.getException();
                    if (exception == null) {
                        exception = new RuntimeException("Unknown error of reset password");
                    }
                    producer.close(exception);
                }

        }
    }
}
