/*
 * Record support that reports no type as supported and refuses every lookup. isSupportedType
 * always answers false, so callers that check it first never reach the three lookup methods, each
 * of which throws UnsupportedOperationException.
 */
package app.priletia;

import app.checklist.AlbumLimitBanner;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class NoRecordSupport extends AlbumLimitBanner {
  public NoRecordSupport() {
    super(0);
  }

  @Override
  public final boolean isSupportedType(Class type) {
    // Returns false for every class, including null.
    return false;
  }

  @Override
  public final Method findMethodForField(Class type, Field field) {
    throw new UnsupportedOperationException("Records are not supported on this JVM, this method should not be called");
  }

  @Override
  public final Constructor findConstructor(Class type) {
    throw new UnsupportedOperationException("Records are not supported on this JVM, this method should not be called");
  }

  @Override
  public final String[] getFieldNames(Class type) {
    throw new UnsupportedOperationException("Records are not supported on this JVM, this method should not be called");
  }
}
