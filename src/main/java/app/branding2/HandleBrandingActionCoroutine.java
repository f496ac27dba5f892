/*
 * Dispatches one branding screen event for BrandingViewModel inside a coroutine. invokeSuspend
 * tests the captured event against a chain of singleton values and event classes in a fixed order.
 * Navigation cases emit an event through the view model, and most of them also record a named
 * click. The remaining cases pass a new task object, built around the view model, to zr.c_2.p
 * together with the view model's scope. Nothing here suspends, so the body returns Unit after the
 * first matching branch, and an event matching none of them is ignored.
 */
package app.branding2;

import com.torneto.quickfire.ui.screen.main_page.settings.profile.branding.BrandingViewModel;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.util2.ComposeHelpersKt;
import app.util2.ComposeHelpers;
import kotlin.Pair;
import app.checklist.AlbumLimitBanner;
import kotlinx.coroutines.CoroutineScope;

public final class HandleBrandingActionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Captured event; create copies it with the view model into each fresh instance and ignores its
    * own value argument.
    */
   public final BrandingEvent2 $event;
   public final BrandingViewModel this$0;

   public HandleBrandingActionCoroutine(BrandingEvent2 event, BrandingViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.$event = event;
      this.this$0 = viewModel;
   }

   @NotNull
   @Override
   public final Continuation create(@Nullable Object value, @NotNull Continuation completion) {
      return new HandleBrandingActionCoroutine(this.$event, this.this$0, completion);
   }

   @Nullable
   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((HandleBrandingActionCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Nullable
   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ComposeHelpersKt.throwIfFailure(result);
      BrandingScreenEvent backEvent = BrandingScreenEvent.first;
      BrandingEvent2 event = this.$event;
      // Singleton cases are matched with areEqual and class cases with instanceof. The chain stops
      // at the first hit, so branch order only matters if one event could pass two tests.
      boolean isBack = Intrinsics.areEqual(event, backEvent);
      BrandingViewModel viewModel = this.this$0;
      String id;
      Map map;
      if(isBack) {
         // BrandingScreenEvent.first emits BrandingEventSingletons.dismissEvent before recording
         // the click named Navigate Back.
         viewModel.emit(BrandingEventSingletons.dismissEvent);
         map = AlbumLimitBanner.toSingletonMap(new Pair("Name", "Navigate Back"));
         ComposeHelpersKt.trackActionClick(viewModel.modelScope, map);
      } else if(Intrinsics.areEqual(event, BrandingScreenEvent.second)) {
         viewModel.emit(BrandingEventSingletons.retryEvent);
         map = AlbumLimitBanner.toSingletonMap(new Pair("Name", "Navigate to Create Profile Branding"));
         ComposeHelpersKt.trackActionClick(viewModel.modelScope, map);
      } else if(event instanceof OpenBrandingDetailEvent) {
         // Example: an OpenBrandingDetailEvent with id "b7" emits NavigateBrandingDetail("b7") and
         // records Navigate to Branding Detail.
         id = ((OpenBrandingDetailEvent)event).id;
         viewModel.emit(new NavigateBrandingDetail(id));
         map = AlbumLimitBanner.toSingletonMap(new Pair("Name", "Navigate to Branding Detail"));
         ComposeHelpersKt.trackActionClick(viewModel.modelScope, map);
      } else if(event instanceof SelectBrandingEvent) {
         id = ((SelectBrandingEvent)event).id;
         // The task is given the view model and the selected id, with null as its continuation; no
         // click is recorded for this case.
         zr.c_2.p(ComposeHelpers.getViewModelScope(viewModel), ls.m0_2.c, 0, new BrandingNameUpdater(viewModel, id, null), 2);
      } else if(Intrinsics.areEqual(event, BrandingScreenEvent.fourth)) {
         // Emits closeEvent only; unlike the other navigation branches, it records no click.
         viewModel.emit(BrandingEventSingletons.closeEvent);
      } else if(event instanceof OpenEditDetailEvent) {
         id = ((OpenEditDetailEvent)event).id;
         viewModel.emit(new NavigateEditDetailEvent(id));
         map = AlbumLimitBanner.toSingletonMap(new Pair("Name", "Navigate to Edit Branding Detail"));
         ComposeHelpersKt.trackActionClick(viewModel.modelScope, map);
      } else if(Intrinsics.areEqual(event, BrandingScreenEvent.third)) {
         // The third, sixth, fifth and seventh cases each pass a new task built with the view
         // model and a null continuation. They use the same scope and the same extra arguments, 0
         // and 2, as the selection case.
         zr.c_2.p(ComposeHelpers.getViewModelScope(viewModel), ls.m0_2.c, 0, new DeleteBrandingAction(viewModel, null), 2);
      } else if(Intrinsics.areEqual(event, BrandingScreenEvent.sixth)) {
         zr.c_2.p(ComposeHelpers.getViewModelScope(viewModel), ls.m0_2.c, 0, new SetDefaultBrandingTask(viewModel, null), 2);
      } else if(Intrinsics.areEqual(event, BrandingScreenEvent.fifth)) {
         zr.c_2.p(ComposeHelpers.getViewModelScope(viewModel), ls.m0_2.c, 0, new BrandingSyncCollector(viewModel, null), 2);
      } else if(Intrinsics.areEqual(event, BrandingScreenEvent.seventh)) {
         zr.c_2.p(ComposeHelpers.getViewModelScope(viewModel), ls.m0_2.c, 0, new UnsetDefaultCollector(viewModel, null), 2);
      }

      return Unit.INSTANCE;
   }
}
