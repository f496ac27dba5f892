/*
 * Writes an OperatingSystemInfo to an ObjectEncoderContext as four named fields: platform as int,
 * version and buildVersion through add, and jailbroken as boolean. INSTANCE is a shared encoder
 * with no state, and the four descriptors are built once.
 */
package app.system;

import app.encoding.FieldDescriptor;
import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;

import java.io.IOException;

public final class OperatingSystemEncoder implements ObjectEncoder {

  public static final OperatingSystemEncoder INSTANCE = new OperatingSystemEncoder();

  public static final FieldDescriptor PLATFORM_KEY = FieldDescriptor.of("platform");

  public static final FieldDescriptor VERSION_KEY = FieldDescriptor.of("version");

  public static final FieldDescriptor BUILD_VERSION_KEY = FieldDescriptor.of("buildVersion");

  public static final FieldDescriptor JAILBROKEN_KEY = FieldDescriptor.of("jailbroken");

  @Override
  public final void encode(Object data, Object context) throws IOException {
    // Both casts throw ClassCastException if the encoder is handed another type; an IOException
    // from the context propagates to the caller.
    OperatingSystemInfo subject = (OperatingSystemInfo) data;
    ObjectEncoderContext ctx = (ObjectEncoderContext) context;
    ctx.addInt(PLATFORM_KEY, subject.platform);
    ctx.add(VERSION_KEY, subject.version);
    ctx.add(BUILD_VERSION_KEY, subject.buildVersion);
    ctx.addBoolean(JAILBROKEN_KEY, subject.jailbroken);
  }
}
