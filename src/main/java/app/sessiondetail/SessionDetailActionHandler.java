/*
 * Coroutine body that maps one ListAction to its effect on a SessionDetailViewModel. Branches are
 * checked in order and only the first match runs: shared UiAction values are matched by equality,
 * actions that carry data by instanceof. A branch either sends a DetailUiEvent and records a named
 * click through ComposeHelpers.trackActionClick, hands a new job object built from the view model
 * to zr.c_2.p with the view model scope, passes a job to viewModel.launchAction, or calls
 * repository and view model methods directly. Unmatched actions do nothing, and every path returns
 * Unit.INSTANCE.
 */
package app.sessiondetail;

import android.util.Log;

import androidx.lifecycle.ViewModelKt;

import app.billing.MixPanelVM;
import app.event.Event;
import app.event.EventUI;
import app.repository.SessionRepository;
import app.subscription2.GalleryPrinterUI;
import app.subscription2.PrinterSelectionUI;
import app.util2.ComposeHelpers;
import com.torneto.quickfire.ui.screen.main_page.SessionDetailViewModel;
import com.torneto.service.centrifuge.PrinterClient;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class SessionDetailActionHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The action to dispatch; create carries it, with the view model, into each fresh instance,
     * since create ignores its value argument.
     */
    public final ListAction action;
    public final SessionDetailViewModel viewModel;

    public SessionDetailActionHandler(ListAction action, SessionDetailViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.action = action;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SessionDetailActionHandler(this.action, this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SessionDetailActionHandler) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Resumption with a failure rethrows here, before any branch runs.
        ResultKt.throwOnFailure(result);
        // Holds the first printer found with isSelected set; stays null in the print branch when
        // none is.
        Object selected = null;
        // UiAction does not override equals, so these checks match only the shared instances
        // declared in UiAction.
        if (Intrinsics.areEqual(this.action, UiAction.NavigateBack)) {
            // NavigateBack and ClearSelectionEvent each hand over a job bound to the view model
            // and record no click, unlike the bottom-sheet branches.
            zr.c_2.p(ViewModelKt.getViewModelScope(this.viewModel), ls.m0_2.c, 0, new SessionDetailNavigateBack(this.viewModel, null), 2);
        } else if (this.action instanceof ClearSelectionEvent) {
            zr.c_2.p(ViewModelKt.getViewModelScope(this.viewModel), ls.m0_2.c, 0, new SessionDetailNavigateConnectCamera(this.viewModel, null), 2);
        } else if (Intrinsics.areEqual(this.action, UiAction.ShowMore)) {
            // Bottom-sheet branches such as ShowMore only send a DetailUiEvent and record a click;
            // no state is changed here.
            this.viewModel.sendEvent(DetailUiEvent.SHOW_MORE);
            ComposeHelpers.trackActionClick(this.viewModel.logger, MapsKt.mapOf(new Pair("Name", "Show More Bottom Sheet")));
        } else if (this.action instanceof SelectionMode) {
            // Unlike the other branches, this call passes null in place of ls.m0_2.c, along with
            // the status from the SelectionMode action.
            zr.c_2.p(ViewModelKt.getViewModelScope(this.viewModel), null, 0, new ToggleSelectionMode(this.viewModel, ((SelectionMode) this.action).status, null), 3);
        } else if (this.action instanceof ClearSelection) {
            // ClearSelection goes through launchAction rather than zr.c_2.p, as do
            // ChangeImageStatus, ConfirmDelete and PreviewImage.
            this.viewModel.launchAction(new ClearSelectionJob(this.viewModel, null));
        } else if (this.action instanceof DismissPreview) {
            // The print path needs three things in turn: non-empty galleryPrinterData, a selected
            // printer and non-null sessionDetailData; the first one missing is logged under the
            // PrinterClient tag and the action stops there with nothing logged to analytics or
            // handed over.
            Collection printData = (Collection) this.viewModel.galleryPrinterData.getValue();
            if (printData.isEmpty()) {
                Log.d("PrinterClient", "print: galleryPrinterData is empty");
            } else {
                // The cast assumes the collection is a List, and the ordered id and quantity lists
                // below follow its order.
                List printItems = (List) printData;
                // Scans printerListState in order and keeps the first selected entry, so when
                // several are selected only the earliest is used.
                for (Object printerItem : (Iterable) this.viewModel.printerListState.getValue()) {
                    if (((PrinterSelectionUI) printerItem).isSelected) {
                        selected = printerItem;
                        break;
                    }
                }

                PrinterSelectionUI selectedPrinter = (PrinterSelectionUI) selected;
                if (selectedPrinter == null) {
                    Log.d("PrinterClient", "print: No printer selected");
                } else {
                    EventUI sessionDetailData = this.viewModel.sessionDetailData.getValue();
                    if (sessionDetailData == null) {
                        Log.d("PrinterClient", "print: sessionDetailData is null");
                    } else {
                        Log.d("PrinterClient", "print: Preparing to log actionClick data");
                        // Seven analytics fields: click name, printer name and client id, session
                        // id and name, then the image ids and quantities.
                        Pair[] fields = new Pair[7];
                        fields[0] = new Pair("Name", "Print");
                        // Printer name and client id come from the PrinterClient.Printer inside
                        // the selected entry; session id and name come from the Event inside
                        // sessionDetailData.
                        PrinterClient.Printer printer = selectedPrinter.printer;
                        fields[1] = new Pair("Printer Name", printer.getName());
                        fields[2] = new Pair("Printer ID", printer.getClientID());
                        Event event = sessionDetailData.event;
                        fields[3] = new Pair("Session ID", event.id);
                        fields[4] = new Pair("Session Name", event.name);
                        // Sized to printItems.size() because a List is a Collection. The id and
                        // quantity lists are filled in the same order, so index i of each
                        // describes the same item.
                        ArrayList imageIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(printItems, 10));
                        for (GalleryPrinterUI item : (Iterable<GalleryPrinterUI>) printItems) {
                            imageIds.add(item.galleryUI.gallery.id);
                        }
                        fields[5] = new Pair("Image ID", imageIds);
                        ArrayList quantities = new ArrayList(CollectionsKt.collectionSizeOrDefault(printItems, 10));
                        for (GalleryPrinterUI item : (Iterable<GalleryPrinterUI>) printItems) {
                            quantities.add(Integer.valueOf(item.qty));
                        }
                        fields[6] = new Pair("Qty", quantities);
                        // mapOf keeps the field order given in the array.
                        Map map = MapsKt.mapOf(fields);
                        MixPanelVM logger = this.viewModel.logger;
                        ComposeHelpers.trackActionClick(logger, map);
                        // Example: two items with quantities 1 and 3 add 2 to the gallery count,
                        // since it counts items rather than copies, and add 1 to the request
                        // count.
                        ComposeHelpers.getPeople(logger).increment("Print Image Gallery Count", (double) printItems.size());
                        ComposeHelpers.getPeople(logger).increment("Print Image Request", 1.0);
                        // The job receives the same item list, event data and printer that were
                        // just logged, so the logged fields describe the job's inputs.
                        zr.c_2.p(ViewModelKt.getViewModelScope(this.viewModel), ls.m0_2.c, 0, new PrintRequestSender(printItems, sessionDetailData, this.viewModel, selectedPrinter, null), 2);
                    }
                }
            }
        } else if (Intrinsics.areEqual(this.action, UiAction.SelectPrinter)) {
            this.viewModel.sendEvent(DetailUiEvent.SELECT_PRINTER);
            ComposeHelpers.trackActionClick(this.viewModel.logger, MapsKt.mapOf(new Pair("Name", "Show Select Printer Bottom Sheet")));
        } else if (Intrinsics.areEqual(this.action, UiAction.LoadNewest)) {
            // Both calls run directly in this body rather than through a job, repository load
            // first and statistics refresh second.
            Log.d("SessionDetailViewModel", "loadNewest");
            // Only the first argument is given; the others take their defaults.
            SessionRepository.loadNewImages$default(this.viewModel.sessionRepository, true, false, null, 6);
            this.viewModel.refreshStatistics();
        } else if (Intrinsics.areEqual(this.action, UiAction.LoadMore)) {
            // Calls the repository directly, then records the click with a Data field of Gallery.
            this.viewModel.sessionRepository.loadMore();
            ComposeHelpers.trackActionClick(this.viewModel.logger, MapsKt.mapOf(new Pair[]{new Pair("Name", "Load More"), new Pair("Data", "Gallery")}));
        } else if (this.action instanceof ChangeImageStatus) {
            final boolean mode = ((ChangeImageStatus) this.action).enabled;
            // Reads selectedImages when the action is handled and passes that list, with the
            // enabled flag, to the job.
            List selectedImages = (List) this.viewModel.selectedImages.getValue();
            this.viewModel.launchAction(new ImageStatusChange(mode, this.viewModel, selectedImages, null));
        } else if (Intrinsics.areEqual(this.action, UiAction.ConfirmDelete)) {
            // ConfirmDelete hands the current selection to the deletion job, while Delete below
            // only opens the sheet and records the click.
            List selectedImages = (List) this.viewModel.selectedImages.getValue();
            this.viewModel.launchAction(new DeleteImagesCollector(this.viewModel, selectedImages, null));
        } else if (Intrinsics.areEqual(this.action, UiAction.Delete)) {
            this.viewModel.sendEvent(DetailUiEvent.DELETE);
            ComposeHelpers.trackActionClick(this.viewModel.logger, MapsKt.mapOf(new Pair("Name", "Show Delete Bottom Sheet")));
        } else if (this.action instanceof ToggleSelectedImage) {
            zr.c_2.p(ViewModelKt.getViewModelScope(this.viewModel), ls.m0_2.c, 0, new ToggleGalleryImage(this.viewModel, ((ToggleSelectedImage) this.action).galleryID, null), 2);
        } else if (this.action instanceof ToggleFilter) {
            zr.c_2.p(ViewModelKt.getViewModelScope(this.viewModel), ls.m0_2.c, 0, new ToggleFilterCollector(this.viewModel, ((ToggleFilter) this.action).filter, null), 2);
        } else if (Intrinsics.areEqual(this.action, UiAction.ToggleAllSelected)) {
            zr.c_2.p(ViewModelKt.getViewModelScope(this.viewModel), ls.m0_2.c, 0, new ToggleAllSelectedCollector(this.viewModel, null), 2);
        } else if (Intrinsics.areEqual(this.action, UiAction.RequestPublicLink)) {
            zr.c_2.p(ViewModelKt.getViewModelScope(this.viewModel), ls.m0_2.c, 0, new RequestPublicGalleryLink2(this.viewModel, null), 2);
        } else if (Intrinsics.areEqual(this.action, UiAction.DeleteSession)) {
            zr.c_2.p(ViewModelKt.getViewModelScope(this.viewModel), ls.m0_2.c, 0, new DeleteSessionAction(this.viewModel, null), 2);
        } else if (Intrinsics.areEqual(this.action, UiAction.Publish)) {
            // searchQuery serves as the session id here. With a blank value (empty or only
            // whitespace) or no selected images, Publish does nothing and records nothing.
            final String sessionId = this.viewModel.searchQuery.getValue();
            if (!StringsKt.isBlank((CharSequence) sessionId) && !((Collection) this.viewModel.selectedImages.getValue()).isEmpty()) {
                zr.c_2.p(ViewModelKt.getViewModelScope(this.viewModel), ls.m0_2.c, 0, new AcceptImageToPublishJob(this.viewModel, sessionId, (List) this.viewModel.selectedImages.getValue(), null), 2);
            }
        } else if (Intrinsics.areEqual(this.action, UiAction.RequestShare)) {
            final String sessionId = this.viewModel.searchQuery.getValue();
            // Adds a third requirement, a non-empty filteredSessions; the click is recorded only
            // once all three hold, and before the job is handed over.
            if (!StringsKt.isBlank((CharSequence) sessionId) && !((Collection) this.viewModel.selectedImages.getValue()).isEmpty() && !((Collection) this.viewModel.filteredSessions.getValue()).isEmpty()) {
                List selectedImages = (List) this.viewModel.selectedImages.getValue();
                ComposeHelpers.trackActionClick(this.viewModel.logger, MapsKt.mapOf(new Pair[]{new Pair("Name", "Request Share Image Gallery"), new Pair("Session ID", sessionId), new Pair("Image ID", selectedImages)}));
                zr.c_2.p(ViewModelKt.getViewModelScope(this.viewModel), ls.m0_2.c, 0, new ShareSelectedImagesRequest((List) this.viewModel.filteredSessions.getValue(), this.viewModel, sessionId, selectedImages, null), 2);
            }
        } else if (this.action instanceof PreviewImage) {
            this.viewModel.launchAction(new NavigatePreviewImageAction(this.viewModel, ((PreviewImage) this.action).galleryId, ((PreviewImage) this.action).filter, null));
        } else if (this.action instanceof OnPrinterChange) {
            // The printer name here, and the gallery id with quantity below, are forwarded
            // unchanged from the action.
            zr.c_2.p(ViewModelKt.getViewModelScope(this.viewModel), ls.m0_2.c, 0, new ChangePrinterAction(this.viewModel, ((OnPrinterChange) this.action).printerName, null), 2);
        } else if (this.action instanceof OnQtyChange) {
            zr.c_2.p(ViewModelKt.getViewModelScope(this.viewModel), ls.m0_2.c, 0, new ChangePrintQtyAction(this.viewModel, ((OnQtyChange) this.action).galleryId, ((OnQtyChange) this.action).qty, null), 2);
        } else if (Intrinsics.areEqual(this.action, UiAction.RemovePrinter)) {
            zr.c_2.p(ViewModelKt.getViewModelScope(this.viewModel), ls.m0_2.c, 0, new RemovePrinterGalleryEffect(this.viewModel, null), 2);
        } else if (Intrinsics.areEqual(this.action, UiAction.ForceRefresh)) {
            zr.c_2.p(ViewModelKt.getViewModelScope(this.viewModel), ls.m0_2.c, 0, new ForceRefreshTrigger(this.viewModel, null), 2);
        } else if (Intrinsics.areEqual(this.action, UiAction.NavigateToList)) {
            zr.c_2.p(ViewModelKt.getViewModelScope(this.viewModel), ls.m0_2.c, 0, new SessionDetailNavigateToList(this.viewModel, null), 2);
        } else if (Intrinsics.areEqual(this.action, UiAction.PlanSubscription)) {
            zr.c_2.p(ViewModelKt.getViewModelScope(this.viewModel), ls.m0_2.c, 0, new PlanSubscriptionNavigator(this.viewModel, null), 2);
        } else if (Intrinsics.areEqual(this.action, UiAction.Subscription)) {
            // Subscription only opens a sheet through an event, while PlanSubscription and Paywall
            // each hand a job to zr.c_2.p instead.
            this.viewModel.sendEvent(DetailUiEvent.SUBSCRIPTION);
            ComposeHelpers.trackActionClick(this.viewModel.logger, MapsKt.mapOf(new Pair("Name", "Show Subscription Bottom Sheet")));
        } else if (this.action instanceof OnUploadImages) {
            // Only the session id is checked; the image list is passed as given, even when empty.
            List images = ((OnUploadImages) this.action).images;
            final String sessionId = this.viewModel.searchQuery.getValue();
            if (!StringsKt.isBlank((CharSequence) sessionId)) {
                zr.c_2.p(ViewModelKt.getViewModelScope(this.viewModel), ls.m0_2.c, 0, new UploadImagesJob(this.viewModel, sessionId, images, null), 2);
            }
        } else if (Intrinsics.areEqual(this.action, UiAction.PhotoPicker)) {
            this.viewModel.sendEvent(DetailUiEvent.PHOTO_PICKER);
            ComposeHelpers.trackActionClick(this.viewModel.logger, MapsKt.mapOf(new Pair("Name", "Show Photo Picker")));
        } else if (Intrinsics.areEqual(this.action, UiAction.PrintHelp)) {
            zr.c_2.p(ViewModelKt.getViewModelScope(this.viewModel), ls.m0_2.c, 0, new NavigatePrintHelp(this.viewModel, null), 2);
        } else if (Intrinsics.areEqual(this.action, UiAction.Paywall)) {
            zr.c_2.p(ViewModelKt.getViewModelScope(this.viewModel), ls.m0_2.c, 0, new SessionDetailPaywallCollector(this.viewModel, null), 2);
        } else if (Intrinsics.areEqual(this.action, UiAction.ResetDialog)) {
            zr.c_2.p(ViewModelKt.getViewModelScope(this.viewModel), ls.m0_2.c, 0, new ResetDialogStateJob(this.viewModel, null), 2);
        } else if (Intrinsics.areEqual(this.action, UiAction.PopDialog)) {
            zr.c_2.p(ViewModelKt.getViewModelScope(this.viewModel), ls.m0_2.c, 0, new PopDialogJob(this.viewModel, null), 2);
        } else if (Intrinsics.areEqual(this.action, UiAction.SessionState)) {
            zr.c_2.p(ViewModelKt.getViewModelScope(this.viewModel), ls.m0_2.c, 0, new SessionStateCoroutine(this.viewModel, null), 2);
        } else if (this.action instanceof DismissSnackbar) {
            // DismissSnackbar always passes false, whatever the action carries.
            zr.c_2.p(ViewModelKt.getViewModelScope(this.viewModel), ls.m0_2.c, 0, new SnackbarFlagUpdater(this.viewModel, false, null), 2);
        } else if (Intrinsics.areEqual(this.action, UiAction.ViewModelRefresh)) {
            zr.c_2.p(ViewModelKt.getViewModelScope(this.viewModel), ls.m0_2.c, 0, new ViewModelRefreshJob(this.viewModel, null), 2);
        } else if (this.action instanceof SetShouldRefresh) {
            // The refresh flag is taken from the SetShouldRefresh action.
            zr.c_2.p(ViewModelKt.getViewModelScope(this.viewModel), ls.m0_2.c, 0, new SessionDetailCollector(this.viewModel, ((SetShouldRefresh) this.action).refresh, null), 2);
        } else if (Intrinsics.areEqual(this.action, UiAction.FilterSelection)) {
            this.viewModel.sendEvent(DetailUiEvent.FILTER_SELECTION);
            ComposeHelpers.trackActionClick(this.viewModel.logger, MapsKt.mapOf(new Pair("Name", "Show Filter Selection Bottom Sheet")));
        }

        // Reached after every branch, and also when no branch matches.
        return Unit.INSTANCE;
    }
}
