/*
 * Continuation state for MediaRepository.uploadFile: it holds the saved locals and the resumed
 * result, and when resumed it calls uploadFile again with null arguments, so that function must
 * restore its place from these fields.
 */
package app.sync2;

import java.io.File;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FileSyncContinuation extends ContinuationImpl {
  public Object first;
  public final MediaRepository owner;
  public File file;
  public String path;
  public Object result;
  public int label;

  public FileSyncContinuation(final MediaRepository cloudFileSyncer, final Continuation continuation) {
    super(continuation);
    this.owner = cloudFileSyncer;
  }

  @Override
  public final Object invokeSuspend(final Object obj) {
    result = obj;
    // Sign bit marks this call as a resumption of the suspended upload
    label |= Integer.MIN_VALUE;
    return owner.uploadFile(null, null, this);
  }
}
