/*
 * Turns taps on content blocks into navigation. handleBlock sends a link or button's route to a
 * web page, a phone or email intent, maps, a PDF, an enquiry or another screen. onItemClick routes
 * each kind of list item, such as boxes, calendar entries, stages and form steps, back into the
 * same helpers. Most screen-opening helpers build a new view model from the host activity's
 * current program, market and group. Paths that wait on network work keep a spinner in the
 * app-wide progressHud field so that a later step, such as the PDF download callback, can dismiss
 * it. Several target screens get their view model through static holder fields rather than the
 * Intent.
 */
package adapters2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import app.blocks.BlockRoute;
import app.blocks.BlockType;
import app.blocks.CalendarBlockViewModel;
import app.blocks.LinkViewModel;
import app.blocks.MediaItemViewModel2;

import app.model.CustomerIdentifiers;
import app.model.Dealer;
import app.model.EnquiryNavigator;
import app.model.EventCatalogLink;
import app.model.FormItem;
import app.model.RaceModule;
import app.model.RaceModuleContent2;
import app.model.Stage;

import app.model2.FormBlock;
import app.model2.FormHandler;

import app.network2.AnalyticsEvent;
import app.network2.AnalyticsTracker;
import app.network2.InteractionType;

import app.ui.BaseActivity;
import app.ui.BlocksHostActivity;
import app.ui.CommunityModelHolder;
import app.ui.StageViewModelHolder;
import app.ui.SharedStateHolderC;

import app.viewmodel.CalendarViewModel;
import app.viewmodel.CarsListModel;
import app.viewmodel.CommunityViewModel;
import app.viewmodel.EnquirySource;
import app.viewmodel.EnquirySubject;
import app.viewmodel.EnquiryViewModel;
import app.viewmodel.EventType;
import app.viewmodel.HomeSection;
import app.viewmodel.LapTimesViewModel;
import app.viewmodel.RacePageViewModel;
import app.viewmodel.RequestStep;
import app.viewmodel.StaffViewModel;
import app.viewmodel.StageViewModel;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import com.kaopiz.kprogresshud.KProgressHUD;

import downloads.DownloadTarget;

import ferrari.ccp.mobile.R;

import kotlin.io.FilesKt;

import kotlin.jvm.functions.Function1;

import app.ferrari.ActivityLauncherKt;
import app.ferrari.FileUtilsKt;

import it.renrodex.myferrari.MyFerrariApp;
import it.renrodex.myferrari.activity.CircuitDetailActivity;
import it.renrodex.myferrari.activity.CommunityActivity;
import it.renrodex.myferrari.activity.EnquiryChooseLineUpActivity;
import it.renrodex.myferrari.activity.FormEndActivity;
import it.renrodex.myferrari.activity.LapTimesActivity;
import it.renrodex.myferrari.activity.RaceBlocksActivity;
import it.renrodex.myferrari.activity.StaffActivity;
import it.renrodex.myferrari.model.requests.CarsRequest;
import it.renrodex.myferrari.model.requests.DownloadFileRequest;
import it.renrodex.myferrari.model.requests.FormPostRequest;
import it.renrodex.myferrari.model.requests.LineUpRequest;

import kotlin.Unit;
import kotlin.Pair;

import app.resources.StringResources;

import session.SessionManager;

import kotlin.text.StringsKt;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class BlockActionHandler {
    /**
     * Activity used to launch screens, show errors and snackbars, and supply the RacePageViewModel
     * whose program, market and group seed new view models.
     */
    public final BlocksHostActivity host;
    private Dialog dialog;

    public BlockActionHandler(BlocksHostActivity host) {
        this.host = host;
    }

    /**
     * When bit 2 of mask is set, sso is replaced with false, so both calls in this class, which
     * pass 2, open without SSO. A null url opens nothing.
     */
    public static void openUrl$default(BlockActionHandler handler, String url, boolean sso, int mask) {
        if ((mask & 2) != 0) {
            sso = false;
        }
        if (url != null) {
            ActivityLauncherKt.openUrl(handler.host, url, false, sso, 2);
        }
    }

    /**
     * Routes a link or button by its BlockType. Blockspage, and Void outside race events, leave
     * the switch by break and reach openRaceBlocks with the block path. Routes not listed do
     * nothing.
     */
    public final void handleBlock(LinkViewModel linkViewModel) {
        BlockType route = linkViewModel.getRoute();
        switch (route) {
            case Blockspage:
                break;
            case Webpage:
            case Configurator:
            case Booking: {
                // Web-like routes read the view model's own path rather than the block path and
                // pass the block's SSO flag. A null path opens nothing.
                String path = linkViewModel.getPath();
                boolean sso = linkViewModel.getBlock().getSso();
                if (path == null) {
                    return;
                }
                ActivityLauncherKt.openUrl(this.host, path, false, sso, 2);
                return;
            }
            case Staff:
                openStaff();
                return;
            case Community:
                openCommunity();
                return;
            case Laptimes:
                openLapTimes();
                return;
            case Email:
                sendEmail(linkViewModel.getBlock().getPath());
                return;
            case Phone: {
                String path = linkViewModel.getBlock().getPath();
                if (path == null) {
                    return;
                }
                ActivityLauncherKt.dialPhone(this.host, path);
                return;
            }
            case Enquiry: {
                // The enquiry path carries its parameters after "?", joined by "&"
                String query = (String) CollectionsKt.lastOrNull(
                        StringsKt.split(linkViewModel.getBlock().getPath(), new String[]{"?"}, false, 0));
                // When the path has no "?", split returns the whole path as its only element, so
                // the full path is then read as the query.
                if (query == null) {
                    return;
                }
                String subjectParam = null;
                // Takes the first parameter whose text begins with subjectId. For
                // "subjectId=3&modelCode=[A,B]" that is "subjectId=3".
                for (Object param : StringsKt.split(query, new String[]{"&"}, false, 0)) {
                    if (StringsKt.startsWith((String) param, "subjectId", false)) {
                        subjectParam = (String) param;
                        break;
                    }
                }
                String subjectId;
                if (subjectParam == null) {
                    subjectId = null;
                } else {
                    // Keeps the text after the last "=". A bare "subjectId" with no "=" yields
                    // "subjectId" itself.
                    subjectId = (String) CollectionsKt.lastOrNull(
                            StringsKt.split(subjectParam, new String[]{"="}, false, 0));
                }
                if (subjectId == null) {
                    return;
                }
                // A value that is not an integer, such as "" or "subjectId", becomes 0 before the
                // section lookup. A section that cannot be found ends here, before any spinner is
                // shown.
                Integer subjectValue = StringsKt.toIntOrNull(subjectId);
                HomeSection section = HomeSection.Companion.fromValue(subjectValue == null ? 0 : subjectValue.intValue());
                if (section == null) {
                    return;
                }
                // The spinner is published to the shared progressHud field before any request
                // starts, so each branch below, or the work it starts, can reach it to dismiss it.
                KProgressHUD hud = new KProgressHUD(this.host);
                hud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
                hud.setLabel(null);
                hud.setCancellable(false);
                hud.setAnimationSpeed(2);
                hud.setDimAmount(0.8F);
                MyFerrariApp.progressHud = hud;
                if (!(dialog != null && dialog.isShowing())) {
                    hud.show();
                }
                // Stays "" unless the Garage branch finds a model parameter. The Lineup branch
                // uses it as the slug fallback, and there it is still "".
                String model = "";
                switch (section) {
                    case Lineup: {
                        String modelParam = null;
                        // Lineup takes the value after the last "=" of the first parameter
                        // beginning with modelCode.
                        for (Object param : StringsKt.split(query, new String[]{"&"}, false, 0)) {
                            if (StringsKt.startsWith((String) param, "modelCode", false)) {
                                modelParam = (String) param;
                                break;
                            }
                        }
                        String modelCode;
                        if (modelParam == null) {
                            modelCode = null;
                        } else {
                            modelCode = (String) CollectionsKt.lastOrNull(
                                    StringsKt.split(modelParam, new String[]{"="}, false, 0));
                        }
                        // A bracketed list of model codes opens the line-up chooser directly
                        if (modelCode != null && StringsKt.startsWith(modelCode, "[", false)
                                && StringsKt.endsWith(modelCode, "]", false)) {
                            // Strips the brackets and splits on commas: "[A,B]" becomes ["A",
                            // "B"], and "[]" becomes [""].
                            List modelCodes = StringsKt.split(
                                    StringsKt.replace(StringsKt.replace(modelCode, "[", "", false), "]", "", false),
                                    new String[]{","}, false, 0);
                            Integer subjectNumber = StringsKt.toIntOrNull(subjectId);
                            int subject = subjectNumber == null ? 0 : subjectNumber.intValue();
                            // The spinner is dismissed before the chooser opens. Any exception
                            // from dismiss is swallowed.
                            try {
                                KProgressHUD currentHud = MyFerrariApp.progressHud;
                                if (currentHud != null) {
                                    currentHud.dismiss();
                                }
                            } catch (Exception ignored) {
                            }
                            CustomerIdentifiers userProfile = SessionManager.userProfile;
                            // With no user profile in the session nothing opens, even though the
                            // spinner is already gone.
                            if (userProfile == null) {
                                return;
                            }
                            Dealer dealer = Dealer.Companion.makeDealer(userProfile.getSalesReferenceDealerCode(),
                                    userProfile.getSalesReferenceDealer());
                            // The enquiry uses the profile's sales reference dealer and starts at
                            // the initial request step. Its subject comes from the numeric id, or
                            // Car when the id maps to no subject.
                            EnquiryViewModel enquiryViewModel = new EnquiryViewModel(dealer, null, null, null);
                            EnquirySubject selectedSubject = EnquirySubject.Companion.fromSubjectId(subject);
                            enquiryViewModel.setSelectedChoice(selectedSubject == null ? EnquirySubject.Car : selectedSubject);
                            enquiryViewModel.setRequestSection(RequestStep.Initial.INSTANCE);
                            EnquiryChooseLineUpActivity.launcher.startDefaults(this.host, enquiryViewModel, false, modelCodes);
                            return;
                        }
                        String slugParam = null;
                        for (Object param : StringsKt.split(query, new String[]{"&"}, false, 0)) {
                            if (StringsKt.startsWith((String) param, "slug", false)) {
                                slugParam = (String) param;
                                break;
                            }
                        }
                        String slug = null;
                        if (slugParam != null) {
                            slug = (String) CollectionsKt.lastOrNull(
                                    StringsKt.split(slugParam, new String[]{"="}, false, 0));
                        }
                        Integer subjectNumber = StringsKt.toIntOrNull(subjectId);
                        int subject = subjectNumber != null ? subjectNumber.intValue() : 0;
                        // A missing modelCode becomes "" and a missing slug becomes "". The
                        // line-up request's callback receives this handler, the subject, the slug
                        // and the model code.
                        String modelValue = modelCode == null ? "" : modelCode;
                        String slugValue = slug != null ? slug : model;
                        new LineUpRequest(true).loadLineUp(new Joiner(this, subject, slugValue, modelValue));
                        return;
                    }
                    case Garage: {
                        // Garage takes the value after the last "=" of the first parameter
                        // beginning with "model", and leaves model as "" when there is none.
                        String modelParam = null;
                        for (Object param : StringsKt.split(query, new String[]{"&"}, false, 0)) {
                            if (StringsKt.startsWith((String) param, "model", false)) {
                                modelParam = (String) param;
                                break;
                            }
                        }
                        List modelParts = null;
                        if (modelParam != null) {
                            modelParts = StringsKt.split(modelParam, new String[]{"="}, false, 0);
                        }
                        if (modelParts != null) {
                            String lastPart = (String) CollectionsKt.lastOrNull(modelParts);
                            if (lastPart != null) {
                                model = lastPart;
                            }
                        }
                        Integer subjectNumber = StringsKt.toIntOrNull(subjectId);
                        int subject = subjectNumber != null ? subjectNumber.intValue() : 0;
                        // The car request's callback receives this handler, the numeric subject
                        // and the model.
                        new CarsRequest().load(new CarsLoadLambda(this, subject, model));
                        return;
                    }
                    default:
                        // Sections other than Lineup and Garage only dismiss the spinner, so
                        // nothing opens.
                        try {
                            KProgressHUD currentHud = MyFerrariApp.progressHud;
                            if (currentHud != null) {
                                currentHud.dismiss();
                            }
                        } catch (Exception ignored) {
                        }
                        return;
                }
            }
            // Event and racing enquiries share openEnquiry; only the source type built from the
            // path differs.
            case EventEnquiry:
                openEnquiry(linkViewModel.getBlock().getPath(), false);
                return;
            case RacingEnquiry:
                openEnquiry(linkViewModel.getBlock().getPath(), true);
                return;
            case Map:
                openMap(linkViewModel.getBlock().getPath());
                return;
            case Pdf:
                openPdf(linkViewModel.getBlock().getPath());
                return;
            case Garage: {
                String path = linkViewModel.getBlock().getPath();
                // Top-level Garage shows the spinner and then loads the car list. The callback
                // receives the block path, this handler and the list model that loaded.
                KProgressHUD hud = new KProgressHUD(this.host);
                hud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
                hud.setLabel(null);
                hud.setCancellable(false);
                hud.setAnimationSpeed(2);
                hud.setDimAmount(0.8F);
                MyFerrariApp.progressHud = hud;
                if (!(dialog != null && dialog.isShowing())) {
                    hud.show();
                }
                CarsListModel carsListModel = new CarsListModel();
                carsListModel.loadData(new CarListLambda(path, this, carsListModel));
                return;
            }
            case Void:
                // Void continues to openRaceBlocks only when the host's event is not a race; for
                // race events it does nothing.
                if (this.host.getViewModel().getType() != EventType.Race) {
                    break;
                }
                return;
            default:
                return;
        }
        // Reached only through a break, from Blockspage or from Void outside race events.
        openRaceBlocks(linkViewModel.getBlock().getPath());
    }

    /**
     * Dispatches a tapped item by its subclass. position indexes the item's own list for box and
     * stage lists, and itemId is read only by the calendar box route.
     */
    public final void onItemClick(BlockItem blockItem, int position, String itemId) {
        if (blockItem instanceof BlockItem.LinkItem) {
            handleBlock(((BlockItem.LinkItem) blockItem).model);
            return;
        }

        if (blockItem instanceof BlockItem.ButtonItem) {
            handleBlock(((BlockItem.ButtonItem) blockItem).model);
            return;
        }

        if (blockItem instanceof BlockItem.BoxListItem) {
            // position must lie within items, or List.get throws.
            MediaItemViewModel2 mediaItemViewModel = ((BlockItem.BoxListItem) blockItem).items.get(position);
            BlockRoute route = mediaItemViewModel.getRoute();
            // Box routes mirror handleBlock. Blockspage, Map and Void read the box slug, while
            // Webpage, Email and Phone read its path.
            switch (route) {
                case Blockspage:
                    openRaceBlocks(mediaItemViewModel.getBox().getSlug());
                    return;
                case Webpage:
                    // Mask 2 forces sso to false, so box web pages open without SSO.
                    openUrl$default(this, mediaItemViewModel.getBox().getPath(), false, 2);
                    return;
                case Staff:
                    openStaff();
                    return;
                case Community:
                    openCommunity();
                    return;
                case Laptimes:
                    openLapTimes();
                    return;
                case Email:
                    sendEmail(mediaItemViewModel.getBox().getPath());
                    return;
                case Phone: {
                    String path = mediaItemViewModel.getBox().getPath();
                    if (path == null) {
                        return;
                    }
                    ActivityLauncherKt.dialPhone(this.host, path);
                    return;
                }
                case Map:
                    openMap(mediaItemViewModel.getBox().getSlug());
                    return;
                case Calendar: {
                    String title = mediaItemViewModel.getTitle();
                    // The same spinner setup as in handleBlock, shared through progressHud while
                    // the calendar loads.
                    KProgressHUD hud = new KProgressHUD(this.host);
                    hud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
                    hud.setLabel(null);
                    hud.setCancellable(false);
                    hud.setAnimationSpeed(2);
                    hud.setDimAmount(0.8F);
                    MyFerrariApp.progressHud = hud;
                    if (!(dialog != null && dialog.isShowing())) {
                        hud.show();
                    }
                    // The analytics view is recorded only when itemId is known. The calendar model
                    // is still built with itemId when it is null, and the box title goes to the
                    // launch callback.
                    if (itemId != null) {
                        AnalyticsTracker.INSTANCE.track(AnalyticsEvent.ForyouRacingCalendar, InteractionType.View,
                                MapsKt.hashMapOf(new Pair<>("item_id", itemId), new Pair<>("content_type", "race")));
                    }
                    CalendarViewModel calendarViewModel = new CalendarViewModel(itemId);
                    calendarViewModel.loadData(new CalendarLaunchLambda(this, calendarViewModel, title));
                    return;
                }
                case Void:
                    // Void opens the box slug only when the host's event is not a race.
                    if (this.host.getViewModel().getType() != EventType.Race) {
                        openRaceBlocks(mediaItemViewModel.getBox().getSlug());
                        return;
                    }
                    return;
                default:
                    return;
            }
        } else if (blockItem instanceof BlockItem.CalendarItem) {
            CalendarBlockViewModel calendarBlockViewModel = ((BlockItem.CalendarItem) blockItem).model;
            // The calendar block's start, end, title and location go to the event inserter; the
            // two following arguments are null.
            CalendarEventInserter.addEvent$default(this.host, calendarBlockViewModel.getStart(), calendarBlockViewModel.getEnd(),
                    calendarBlockViewModel.getTitle(), calendarBlockViewModel.getLocation(), null, null, 48);
        } else if (blockItem instanceof BlockItem.StageListItem) {
            Stage stage = ((BlockItem.StageListItem) blockItem).items.get(position).getItem();
            RacePageViewModel viewModel = this.host.getViewModel();
            // Combines the host's program, market and group with the tapped stage.
            StageViewModel stageViewModel = new StageViewModel(viewModel.getProgram(), viewModel.getMarket(), viewModel.getGroup(), stage);
            Intent intent = new Intent(this.host, CircuitDetailActivity.class);
            // The stage view model travels through a static holder, set before startActivity, not
            // through the Intent.
            StageViewModelHolder.viewModel = stageViewModel;
            this.host.startActivity(intent, BaseActivity.createActivityTransitionBundle(this.host));
        } else if (blockItem instanceof BlockItem.FormBlockItem) {
            FormBlock block = ((BlockItem.FormBlockItem) blockItem).model.getBlock();
            // A form already posted that has a message opens the end screen instead. A form posted
            // without a message falls through to the normal step handling.
            if (block.getPosted() && block.getAlreadyPostedMessage() != null) {
                FormEndActivity.start(this.host, block.getPosted(), block.getAlreadyPostedMessage());
                return;
            }
            // A fresh handler is built for the block, but the host view model's handler replaces
            // it when present, so the steps already taken carry over in that handler.
            FormHandler formHandler = new FormHandler(0, block, null, this, 4, null);
            FormHandler existingHandler = this.host.getViewModel().getFormHandler();
            if (existingHandler != null) {
                formHandler = existingHandler;
            }
            // Unfilled mandatory fields stop both posting and advancing, and only show a snackbar.
            if (!formHandler.mandatoryFieldsFilled()) {
                this.host.showSnackBar(StringResources.getString(R.string.validationError_fillAllMandatory));
                return;
            } else if (formHandler.getStep() == block.stepsCount()) {
                this.host.showLoading();
                new FormPostRequest(block.getPath(), formHandler.getData()).load(new FormEndLambda(this, block));
                return;
            } else {
                // Otherwise the handler advances, and only fields whose step equals the step it
                // reports afterwards are gathered. Fields with a null step are never included.
                formHandler.prepareForNextStep();
                Iterable parsedFields = block.getParsedFields();
                ArrayList arrayList = new ArrayList<>();
                for (Object parsedField : parsedFields) {
                    Integer step = ((FormItem) parsedField).getStep();
                    int currentStep = formHandler.getStep();
                    if (step != null && step.intValue() == currentStep) {
                        arrayList.add(parsedField);
                    }
                }
                List stepFields = CollectionsKt.toMutableList(arrayList);
                // The button title depends on whether the handler now sits on the last step. A
                // menu item for the block is appended after that step's fields.
                block.setCustomTitle(block.titleForButton(formHandler.getStep(), formHandler.getStep() == block.stepsCount()));
                stepFields.add(new FormItem.MenuItem(block));
                RaceModuleContent2 content = new RaceModuleContent2(CollectionsKt.emptyList());
                content.setBlocks(stepFields);
                RaceModule raceModule = new RaceModule("", content);
                // A page view model holding only the built module and the form handler opens the
                // next step as a new blocks screen.
                RacePageViewModel racePageViewModel = new RacePageViewModel(null, null, null, null, raceModule, null, null, formHandler, 111, null);
                RaceBlocksActivity.Companion.startWithFragmentDefaults$default(RaceBlocksActivity.Companion, this.host, racePageViewModel, null, 4);
            }
        } else if (blockItem instanceof BlockItem.UrlItem) {
            // URL items, like box web pages, open with sso forced to false.
            openUrl$default(this, ((BlockItem.UrlItem) blockItem).model.getUrl(), false, 2);
        }
    }

    /**
     * Opens the enquiry flow for a source, dealing with the sales reference dealer of the session
     * profile. With no profile it shows an API error instead.
     */
    public final void sendEnquiry(EnquirySource enquirySource) {
        CustomerIdentifiers userProfile = SessionManager.userProfile;
        if (userProfile == null) {
            this.host.showApiError();
            return;
        }
        try {
            // The spinner is dismissed before the enquiry screen opens; any exception from dismiss
            // is ignored.
            KProgressHUD currentHud = MyFerrariApp.progressHud;
            if (currentHud != null) {
                currentHud.dismiss();
            }
        } catch (Exception ignored) {
        }
        Dealer dealer = Dealer.Companion.makeDealer(userProfile.getSalesReferenceDealerCode(), userProfile.getSalesReferenceDealer());
        EnquiryViewModel enquiryViewModel = new EnquiryViewModel(dealer, null, enquirySource, null, 10, null);
        EnquiryNavigator.Companion.sendIntent(this.host, enquiryViewModel);
    }

    /**
     * The community view model is put in a static holder before the transition start, the same
     * hand-over that stages use.
     */
    public final void openCommunity() {
        RacePageViewModel viewModel = this.host.getViewModel();
        CommunityViewModel communityViewModel = new CommunityViewModel(viewModel.getProgram(), viewModel.getMarket(), viewModel.getGroup());
        Intent intent = new Intent(this.host, CommunityActivity.class);
        CommunityModelHolder.viewModel = communityViewModel;
        this.host.startActivity(intent, BaseActivity.createActivityTransitionBundle(this.host));
    }

    /**
     * The lap-times view model is handed over through SharedStateHolderC's static field, set
     * before the activity starts.
     */
    public final void openLapTimes() {
        RacePageViewModel viewModel = this.host.getViewModel();
        LapTimesViewModel lapTimesViewModel = new LapTimesViewModel(viewModel.getProgram(), viewModel.getMarket(), viewModel.getGroup());
        Intent intent = new Intent(this.host, LapTimesActivity.class);
        SharedStateHolderC.viewModel = lapTimesViewModel;
        this.host.startActivity(intent, BaseActivity.createActivityTransitionBundle(this.host));
    }

    public final void openPdf(String path) {
        // The target's local file serves as a cache: if it already exists, the callback runs at
        // once with true and nothing is downloaded.
        final DownloadTarget downloadTarget = new DownloadTarget(path, 2);
        KProgressHUD hud = new KProgressHUD(this.host);
        hud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        hud.setLabel(null);
        hud.setCancellable(false);
        hud.setAnimationSpeed(2);
        hud.setDimAmount(0.8F);
        MyFerrariApp.progressHud = hud;
        if (!(dialog != null && dialog.isShowing())) {
            hud.show();
        }
        // The download callback, on success, dismisses the spinner and opens the local file with
        // the extension of the URL, so "guide.pdf" gives "pdf". On failure it shows an API error.
        Function1 onDownloaded = new Function1() {
            @Override
            public Object invoke(Object result) {
                if ((Boolean) result) {
                    try {
                        KProgressHUD currentHud = MyFerrariApp.progressHud;
                        if (currentHud != null) {
                            currentHud.dismiss();
                        }
                    } catch (Exception ignored) {
                    }
                    FileUtilsKt.openFile(MyFerrariApp.getContext(), downloadTarget.getFileToOpen(),
                            FilesKt.getExtension(new File(downloadTarget.url)));
                } else {
                    BlockActionHandler.this.host.showApiError();
                }
                return Unit.INSTANCE;
            }
        };
        if (downloadTarget.getLocalFile().exists()) {
            onDownloaded.invoke(Boolean.TRUE);
        } else {
            DownloadFileRequest.Companion.downloadFile(downloadTarget.url, downloadTarget.getLocalFile(), onDownloaded);
        }
    }

    /**
     * Null does nothing. A "geo:" prefix is removed before the maps launcher gets the location, so
     * "geo:45.1,9.2" becomes "45.1,9.2".
     */
    public final void openMap(String str) {
        if (str == null) {
            return;
        }
        String location = StringsKt.startsWith(str, "geo:", true) ? StringsKt.replace(str, "geo:", "", false) : str;
        ActivityLauncherKt.openMaps(this.host, location);
    }

    /**
     * Null does nothing. Otherwise it builds a SENDTO intent whose data is a mailto: URI of the
     * given address.
     */
    public final void sendEmail(String str) {
        if (str == null) {
            return;
        }
        Intent intent = new Intent("android.intent.action.SENDTO");
        intent.setData(Uri.parse("mailto:" + str));
        this.host.startActivity(intent);
    }

    /**
     * Opens a blocks page for slug. It carries over program, market, group, calendar id and
     * campaign id from the host's view model.
     */
    public final void openRaceBlocks(String slug) {
        RacePageViewModel viewModel = this.host.getViewModel();
        RacePageViewModel racePageViewModel = new RacePageViewModel(viewModel.getProgram(), viewModel.getMarket(), viewModel.getGroup(), slug,
                null, viewModel.getCalendarId(), viewModel.getCampaignId(), null, 144, null);
        RaceBlocksActivity.Companion.startWithFragmentDefaults$default(RaceBlocksActivity.Companion, this.host, racePageViewModel, null, 4);
    }

    /**
     * Splits str on "&" and builds the event catalog link from the first, second and last parts.
     * "a&b&c" gives (a, b, c), "a&b" gives (a, b, b) and "a" gives (a, "", a). Any parts between
     * the second and the last are dropped.
     */
    public final void openEnquiry(String str, boolean racing) {
        List parts = StringsKt.split(str, new String[]{"&"}, false, 0);
        String first = (String) CollectionsKt.firstOrNull(parts);
        String second = (String) CollectionsKt.getOrNull(parts, 1);
        String last = (String) CollectionsKt.lastOrNull(parts);
        EventCatalogLink eventCatalogLink = new EventCatalogLink(first == null ? "" : first,
                second == null ? "" : second,
                last != null ? last : "");
        sendEnquiry(racing ? new EnquirySource.RacingEventSource(eventCatalogLink) : new EnquirySource.EventSource(eventCatalogLink));
    }

    /**
     * Builds the staff view model from the host's program, market and group and hands it to
     * StaffActivity.start.
     */
    public final void openStaff() {
        RacePageViewModel viewModel = this.host.getViewModel();
        StaffActivity.start(this.host, new StaffViewModel(viewModel.getProgram(), viewModel.getMarket(), viewModel.getGroup()));
    }
}
