/*
 * Runs one navigation action for the branding profile screen as a coroutine body. Each call to
 * invoke goes through create to build a fresh instance, then runs invokeSuspend. That method
 * compares the captured ScreenEvent with known values. On a match, it emits a profile event
 * through the view model and records a click under a fixed name. The body has no suspension point,
 * so it finishes in one pass and returns Unit.
 */
package app.branding2;

import com.torneto.quickfire.ui.screen.main_page.settings.profile.branding.BrandingProfileViewModel;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.checklist.AlbumLimitBanner;
import app.util2.ComposeHelpersKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class BrandingProfileNavigationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Action captured when the coroutine is built; create copies it into each new instance together
    * with the view model.
    */
   public final ScreenEvent $action;
   public final BrandingProfileViewModel this$0;

   public BrandingProfileNavigationCoroutine(ScreenEvent action, BrandingProfileViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.$action = action;
      this.this$0 = viewModel;
   }

   @NotNull
   @Override
   public final Continuation create(@Nullable Object value, @NotNull Continuation completion) {
      // The value argument is ignored; only the captured action and view model carry over to the
      // new instance.
      return new BrandingProfileNavigationCoroutine(this.$action, this.this$0, completion);
   }

   @Nullable
   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((BrandingProfileNavigationCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Nullable
   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ComposeHelpersKt.throwIfFailure(result);
      RefreshScreenEvent backEvent = RefreshScreenEvent.INSTANCE;
      ScreenEvent action = this.$action;
      // Equality is tested first, so an action equal to RefreshScreenEvent.INSTANCE never reaches
      // the instanceof test below; an action that matches neither case does nothing.
      boolean isBack = Intrinsics.areEqual(action, backEvent);
      BrandingProfileViewModel viewModel = this.this$0;
      if(isBack) {
         viewModel.emit(NoOpProfileEvent.INSTANCE);
         Map map = AlbumLimitBanner.toSingletonMap(new Pair("Name", "Navigate Back"));
         ComposeHelpersKt.trackActionClick(viewModel.modelScope, map);
      } else if(action instanceof NoOpScreenEvent) {
         // Reads the name held at the moment the action runs, so if "Studio" was last stored, the
         // emitted NavigateEditEvent carries "Studio".
         String name = viewModel.name.getValue();
         viewModel.emit(new NavigateEditEvent(name));
         Map map = AlbumLimitBanner.toSingletonMap(new Pair("Name", "Navigate Edit Profile Branding"));
         ComposeHelpersKt.trackActionClick(viewModel.modelScope, map);
      }

      return Unit.INSTANCE;
   }
}
