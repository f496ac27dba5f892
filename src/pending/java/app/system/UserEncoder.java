/*
 * Writes a UserInfo's identifier to an ObjectEncoderContext under the key "identifier"; INSTANCE
 * is a shared encoder with no state.
 */
package app.system;

import app.encoding.FieldDescriptor;
import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;

import java.io.IOException;

public final class UserEncoder implements ObjectEncoder {

  public static final UserEncoder INSTANCE = new UserEncoder();

  public static final FieldDescriptor IDENTIFIER_KEY = FieldDescriptor.of("identifier");

  @Override
  public final void encode(Object data, Object context) throws IOException {
    // The casts throw ClassCastException for any other data or context type.
    UserInfo subject = (UserInfo) data;
    ObjectEncoderContext ctx = (ObjectEncoderContext) context;
    ctx.add(IDENTIFIER_KEY, subject.identifier);
  }
}
