/*
 * Builder for Command that starts from Command's default instance; setId calls g() before writing
 * the id into b.
 */
package app.proto;

import com.google.protobuf.z_2;

public final class CommandBuilder extends z_2 {
    public CommandBuilder() {
        super(Command.getDefaultInstance());
    }

    public final void setId(int i) {
        g();
        Command.setId((Command) b, i);
    }
}
