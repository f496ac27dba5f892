/*
 * Turns each cloud storage record, possibly null, into a CloudStorageState and publishes it to the
 * main page view model's cloud storage flow. create binds the incoming value to storage on a fresh
 * instance, and invoke casts it to CloudStorageEntity and runs invokeSuspend. invokeSuspend
 * converts the entity with ActionCardComponents.toCloudStorage, picks a state class from the type
 * string, and writes the result with a compare-and-set loop. Nothing suspends, so each emission is
 * handled in one call.
 */
package app.sessiondetail;

import app.constants.CloudStorage;
import app.subscription2.CloudStorageState;
import app.subscription2.FreeStorage;
import app.subscription2.IndieStorage;
import app.subscription2.ProStorage;
import app.subscription2.StorageError;
import app.subscription2.StudioStorage;
import app.subscription2.UnknownStorage;
import app.util2.ActionCardComponents;
import app.util2.ComposeHelpersKt;

import com.torneto.quickfire.ui.screen.main_page.MainPageViewModel;
import com.torneto.service.local.entity.CloudStorageEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CloudStorageStateCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Set only by create and read once in invokeSuspend, where it is cast to CloudStorageEntity;
    * null is allowed and yields UnknownStorage.
    */
   public Object storage;
   public final MainPageViewModel viewModel;

   public CloudStorageStateCollector(MainPageViewModel viewModel, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   /**
    * Each call builds a new instance, so two emissions never share the storage field.
    */
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      CloudStorageStateCollector collector = new CloudStorageStateCollector(this.viewModel, completion);
      collector.storage = value;
      return collector;
   }

   public final Object invoke(Object value, Object completion) {
      return ((CloudStorageStateCollector)this.create((CloudStorageEntity)value, (kotlin.coroutines.Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      ComposeHelpersKt.throwIfFailure(result);
      CloudStorageEntity entity = (CloudStorageEntity)this.storage;
      CloudStorage storage;
      if (entity != null) {
         storage = ActionCardComponents.toCloudStorage(entity);
      } else {
         storage = null;
      }

      MainPageViewModel viewModel = this.viewModel;
      CloudStorageState state;
      if (storage != null) {
         // Matching is exact and case-sensitive: "pro" gives ProStorage, while "Pro" or any other
         // text falls to default and gives StorageError; a null type makes the switch throw
         // NullPointerException.
         switch (storage.type) {
            case "studio":
               state = new StudioStorage(storage);
               break;
            case "pro":
               state = new ProStorage(storage);
               break;
            case "free":
               state = new FreeStorage(storage);
               break;
            case "indie":
               state = new IndieStorage(storage);
               break;
            default:
               state = new StorageError("No cloud storage type");
               break;
         }
      } else {
         state = UnknownStorage.INSTANCE;
      }

      kotlinx.coroutines.flow.MutableStateFlow flow = viewModel.getCloudStorageState();

      // retry until the new storage state is stored atomically
      Object current;
      CloudStorageState previous;
      // The new state does not depend on the value read, so the loop ends at the first
      // compareAndSet that finds the value unchanged since getValue.
      do {
         current = flow.getValue();
         previous = (CloudStorageState)current;
      } while(!flow.compareAndSet(current, state));

      return Unit.INSTANCE;
   }
}
