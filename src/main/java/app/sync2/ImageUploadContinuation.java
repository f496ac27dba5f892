/*
 * Continuation frame for MediaRepository.uploadImage. It saves the value it resumes with and calls
 * uploadImage again, passing null for both arguments and itself as the continuation.
 */
package app.sync2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ImageUploadContinuation extends ContinuationImpl {
   /**
    * data, path and image are never assigned in this class, so any values they hold are set by the
    * code that uses this frame.
    */
   public Object data;
   public int label;
   public String path;
   public ImageCache image;
   public Object result;

   public final MediaRepository repository;

   /**
    * The outer continuation goes to ContinuationImpl, so completion is reported to the caller that
    * created this frame.
    */
   public ImageUploadContinuation(MediaRepository repository, Continuation continuation) {
      super(continuation);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // Sign bit marks the frame as resumed for the calling state machine
      this.label |= Integer.MIN_VALUE;
      return this.repository.uploadImage(null, null, this);
   }
}
