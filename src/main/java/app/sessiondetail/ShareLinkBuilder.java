/*
 * Builds a share link for one session and hands it to the detail view. create binds the session
 * id, and invokeSuspend appends it to a fixed link prefix, loads a Bitmap for that link with
 * AppUtils.loadBitmap, and sends ShareSelectedImageLink carrying both to the view model. Nothing
 * suspends.
 */
package app.sessiondetail;

import android.graphics.Bitmap;

import app.util2.ComposeHelpersKt;
import app.util3.AppUtils;

import com.torneto.quickfire.ui.screen.main_page.SessionDetailViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShareLinkBuilder extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
   public Object sessionId;
   public final SessionDetailViewModel viewModel;

   public ShareLinkBuilder(SessionDetailViewModel viewModel, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      ShareLinkBuilder builder = new ShareLinkBuilder(this.viewModel, completion);
      builder.sessionId = value;
      return builder;
   }

   public final Object invoke(Object value, Object completion) {
      // The value must be a String; anything else throws ClassCastException here.
      return ((ShareLinkBuilder)this.create((String)value, (kotlin.coroutines.Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      ComposeHelpersKt.throwIfFailure(result);
      // A null sessionId passes the cast but makes String.concat throw NullPointerException, so no
      // event is sent.
      String link = "https://public.photoshare.example/share/ids/".concat((String)this.sessionId);
      Bitmap bitmap = AppUtils.loadBitmap(link);
      // Sent only after loadBitmap returns, so a failure there sends nothing.
      this.viewModel.sendEvent(new ShareSelectedImageLink(link, bitmap));
      return Unit.INSTANCE;
   }
}
