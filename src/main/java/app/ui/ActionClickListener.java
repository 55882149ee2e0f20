/*
 * Turns one View.OnClickListener class into thirty different click actions, chosen by an int fixed
 * in the constructor. Each constructor stores a type together with an owner object (an adapter,
 * activity, fragment or holder) in callback and the clicked data in payload. On a click, onClick
 * switches on type, casts both fields back to the classes that constructor accepted, and then
 * either invokes a function property on the owner with the data or performs the action itself:
 * opening a URL, a map, a file picker, a video player or a share sheet. Instances share no state,
 * and every listener carries only its three final fields.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import adapters.CarAdapter;
import adapters.CountryAdapter;
import adapters.DealerAdapter;
import adapters.DocumentAdapter;
import adapters.DocumentsAdapter;
import adapters.EventAdapter;
import adapters.EventCatalogAdapter;
import adapters.EventNotificationAdapter;
import adapters.EnquiryAdapter;
import adapters.GenericAdapter;
import adapters.GenuineAdapter;
import adapters.LineUpAdapter;
import adapters.MaintenanceCampaignAdapter;
import adapters.MaintenanceContractAdapter;
import adapters.MaintenanceHistoryAdapter;
import adapters.MemberAdapter;
import adapters.NotificationAdapter;
import adapters.PhotoAdapter;
import adapters.PositionAdapter;
import adapters.RequestAdapter;
import adapters.RoadAssistanceAdapter;
import adapters.ShowcaseAdapter;
import adapters.TitleImageAdapter;
import app.blocks.SimpleBlockItem;
import kotlin.collections.CollectionsKt;
import compat.CompatActivity;
import files.PdfViewer;
import app.fragments.CampaignFragment;
import adapters2.MediaGridHolder;
import app.ferrari.ActivityLauncherKt;
import app.model.CalendarDocument;
import app.model.CodedDescriptor;
import app.model.Dealer;
import app.model.EventCatalogItem;
import app.model.RoadAssistancePhoneNumber;
import app.viewmodel.CampaignItem;
import app.viewmodel.CampaignViewModel;
import app.viewmodel.CarCellViewModel;
import app.viewmodel.CommunityRowViewModel;
import app.viewmodel.ConfigurationPdf;
import app.viewmodel.DocumentFile;
import app.viewmodel.EnquirySubject;
import app.viewmodel.EventCatalogCategoryCellViewModel;
import app.viewmodel.EventCellViewModel;
import app.viewmodel.EventNotificationCellViewModel;
import app.viewmodel.LineUpCellViewModel;
import app.viewmodel.NotificationCellViewModel;
import app.viewmodel.RacePageViewModel;
import app.viewmodel.RequestCellViewModel;
import app.viewmodel.ServiceItemViewModel;
import app.viewmodel.WarrantyViewModel;

import it.renrodex.myferrari.activity.CarDetailActivity;
import it.renrodex.myferrari.activity.CircuitDetailActivity;
import it.renrodex.myferrari.activity.ForMeCalendarDetailActivity;
import it.renrodex.myferrari.activity.LandScapeVideoPlayerActivity;
import it.renrodex.myferrari.model.raceBlocks.viewModels.MediaItemViewModel;
import it.renrodex.myferrari.model.viewModels.PhotoCellViewModel;

import java.util.ArrayList;
import java.util.List;

// Shared click listener; type selects how the captured callback and payload are handled.
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Written only by the constructors. The 30 constructors set the distinct values 0 to 29;
     * onClick has its own case for 0 through 28, and 29 falls to default.
     */
    public final int type;
    /**
     * Held as Object, so the cast in onClick only succeeds because each constructor pairs its type
     * with the matching class. A type paired with any other callback class would throw
     * ClassCastException on click.
     */
    public final Object callback;
    /**
     * Bound when the listener is built and not re-read on click, so a listener made for one item
     * keeps sending that item until a new listener replaces it. Case 18 stores the holder instead
     * and reads its position at click time.
     */
    public final Object payload;

    @Override
    public final void onClick(View v) {
        // Every branch returns after its single action. To add an action, add a constructor with a
        // new type and a case here whose casts match that constructor's parameters.
        switch (type) {
            case 0:
                {
                    CarDetailActivity activity = (CarDetailActivity) callback;
                    Bundle state = (Bundle) payload;
                    // loadBitmap receives the Bundle and a new CarDocumentUploadHandler bound to
                    // the same activity. The PDF MIME type is then stored on the activity before
                    // the picker is opened.
                    activity.loadBitmap(state, new CarDocumentUploadHandler(activity));
                    activity.mimeType = "application/pdf";
                    PdfViewer helper = activity.storageHelper;
                    // With no storageHelper the picker is skipped, but loadBitmap has already run
                    // and mimeType is already set.
                    if (helper != null) {
                        PdfViewer.openFilePicker(helper, 0, "application/pdf", 1);
                    }
                    return;
                }
            case 1:
                {
                    CircuitDetailActivity activity = (CircuitDetailActivity) callback;
                    String ranking = (String) payload;
                    // The ranking string is passed through unchanged as the URL to open, with both
                    // boolean flags false.
                    ActivityLauncherKt.openUrl(activity, ranking, false, false, 6);
                    return;
                }
            case 2:
                {
                    ForMeCalendarDetailActivity activity = (ForMeCalendarDetailActivity) callback;
                    String address = (String) payload;
                    // The address text goes to openMaps as is; nothing here formats or checks it.
                    ActivityLauncherKt.openMaps(activity, address);
                    return;
                }
            case 3:
                {
                    EventNotificationAdapter adapter = (EventNotificationAdapter) callback;
                    EventNotificationCellViewModel notification = (EventNotificationCellViewModel) payload;
                    // Forwards the row's notification to the adapter's onItemClick function. Cases
                    // 4 to 17, 19 and 21 to 25 follow the same pattern and differ only in the
                    // adapter class, the payload class and the function property they call.
                    adapter.onItemClick.invoke(notification);
                    return;
                }
            case 4:
                {
                    DocumentAdapter adapter = (DocumentAdapter) callback;
                    CalendarDocument document = (CalendarDocument) payload;
                    // This adapter names its callback onAdapterClick rather than onItemClick.
                    adapter.onAdapterClick.invoke(document);
                    return;
                }
            case 5:
                {
                    DocumentsAdapter adapter = (DocumentsAdapter) callback;
                    DocumentFile document = (DocumentFile) payload;
                    adapter.onDocumentClick.invoke(document);
                    return;
                }
            case 6:
                {
                    GenuineAdapter adapter = (GenuineAdapter) callback;
                    ConfigurationPdf viewModel = (ConfigurationPdf) payload;
                    adapter.onItemClick.invoke(viewModel);
                    return;
                }
            case 7:
                {
                    MaintenanceCampaignAdapter adapter = (MaintenanceCampaignAdapter) callback;
                    CampaignViewModel viewModel = (CampaignViewModel) payload;
                    adapter.onItemClick.invoke(viewModel);
                    return;
                }
            case 8:
                {
                    MaintenanceContractAdapter adapter = (MaintenanceContractAdapter) callback;
                    WarrantyViewModel viewModel = (WarrantyViewModel) payload;
                    adapter.onItemClick.invoke(viewModel);
                    return;
                }
            case 9:
                {
                    MaintenanceHistoryAdapter adapter = (MaintenanceHistoryAdapter) callback;
                    ServiceItemViewModel viewModel = (ServiceItemViewModel) payload;
                    adapter.onItemClick.invoke(viewModel);
                    return;
                }
            case 10:
                {
                    CarAdapter adapter = (CarAdapter) callback;
                    CarCellViewModel car = (CarCellViewModel) payload;
                    // The whole CarCellViewModel is handed to onCarClick, not an id taken from it.
                    adapter.onCarClick.invoke(car);
                    return;
                }
            case 11:
                {
                    MemberAdapter adapter = (MemberAdapter) callback;
                    CommunityRowViewModel viewModel = (CommunityRowViewModel) payload;
                    adapter.onItemClick.invoke(viewModel);
                    return;
                }
            case 12:
                {
                    CountryAdapter adapter = (CountryAdapter) callback;
                    CodedDescriptor country = (CodedDescriptor) payload;
                    adapter.onCountryClick.invoke(country);
                    return;
                }
            case 13:
                {
                    EnquiryAdapter adapter = (EnquiryAdapter) callback;
                    EnquirySubject subject = (EnquirySubject) payload;
                    adapter.onItemClick.invoke(subject);
                    return;
                }
            case 14:
                {
                    EventCatalogAdapter adapter = (EventCatalogAdapter) callback;
                    EventCatalogCategoryCellViewModel category = (EventCatalogCategoryCellViewModel) payload;
                    // Case 14 reports a category cell of the event catalog. Case 15 below reports
                    // a single EventCatalogItem through ShowcaseAdapter instead.
                    adapter.onCategoryClick.invoke(category);
                    return;
                }
            case 15:
                {
                    ShowcaseAdapter adapter = (ShowcaseAdapter) callback;
                    EventCatalogItem item = (EventCatalogItem) payload;
                    adapter.onItemClick.invoke(item);
                    return;
                }
            case 16:
                {
                    EventAdapter adapter = (EventAdapter) callback;
                    EventCellViewModel cell = (EventCellViewModel) payload;
                    adapter.onItemClick.invoke(cell);
                    return;
                }
            case 17:
                {
                    GenericAdapter adapter = (GenericAdapter) callback;
                    String data = (String) payload;
                    // The only adapter case whose click value is a plain String rather than a
                    // model object; it goes to onItemSelected.
                    adapter.onItemSelected.invoke(data);
                    return;
                }
            case 18:
                {
                    PositionAdapter adapter = (PositionAdapter) callback;
                    RecyclerView.ViewHolder holder = (PositionAdapter.ViewHolder) payload;
                    // Because the holder is the payload, the position reflects any moves made
                    // since binding. getAdapterPosition returns RecyclerView.NO_POSITION (-1) when
                    // the holder has no current position, and that value is passed on unchanged.
                    adapter.onItemClick.invoke(holder.getAdapterPosition());
                    return;
                }
            case 19:
                {
                    LineUpAdapter adapter = (LineUpAdapter) callback;
                    LineUpCellViewModel lineUp = (LineUpCellViewModel) payload;
                    adapter.onItemClick.invoke(lineUp);
                    return;
                }
            case 20:
                {
                    // The reverse of every other adapter case: callback holds the Dealer and
                    // payload holds the adapter, matching the argument order of the constructor.
                    Dealer dealer = (Dealer) callback;
                    DealerAdapter adapter = (DealerAdapter) payload;
                    // A null dealer turns the click into a no-op; otherwise the dealer goes to
                    // onDealerClick.
                    if (dealer != null) {
                        adapter.onDealerClick.invoke(dealer);
                    }
                    return;
                }
            case 21:
                {
                    NotificationAdapter adapter = (NotificationAdapter) callback;
                    NotificationCellViewModel notification = (NotificationCellViewModel) payload;
                    adapter.onItemClick.invoke(notification);
                    return;
                }
            case 22:
                {
                    PhotoAdapter adapter = (PhotoAdapter) callback;
                    PhotoCellViewModel photo = (PhotoCellViewModel) payload;
                    adapter.onItemClick.invoke(photo);
                    return;
                }
            case 23:
                {
                    TitleImageAdapter adapter = (TitleImageAdapter) callback;
                    RacePageViewModel data = (RacePageViewModel) payload;
                    adapter.onItemClick.invoke(data);
                    return;
                }
            case 24:
                {
                    RequestAdapter adapter = (RequestAdapter) callback;
                    RequestCellViewModel request = (RequestCellViewModel) payload;
                    adapter.onRequestClick.invoke(request);
                    return;
                }
            case 25:
                {
                    RoadAssistanceAdapter adapter = (RoadAssistanceAdapter) callback;
                    RoadAssistancePhoneNumber number = (RoadAssistancePhoneNumber) payload;
                    // No call is placed here; the number object is only handed to onPhoneClick.
                    adapter.onPhoneClick.invoke(number);
                    return;
                }
            case 26:
                {
                    // open the video in the landscape player
                    Activity activity = (Activity) callback;
                    String url = (String) payload;
                    Intent intent = new Intent(activity, LandScapeVideoPlayerActivity.class);
                    // The URL is stored under the extra key video, so the receiving activity must
                    // read that same key to find it.
                    intent.putExtra("video", url);
                    // The second argument of startActivity is an options Bundle, built here by
                    // BaseActivity.transitionOptions from the same activity.
                    activity.startActivity(intent, BaseActivity.transitionOptions(activity));
                    return;
                }
            case 27:
                {
                    MediaGridHolder gridHolder = (MediaGridHolder) callback;
                    Iterable viewModels = (List) payload;
                    // Pre-sized list: collectionSizeOrDefault returns the list's own size because
                    // a List is a Collection, and it would fall back to 10 only for a
                    // non-collection iterable.
                    ArrayList ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(viewModels, 10));
                    // Each element is cast to MediaItemViewModel, so the list given to the
                    // constructor must hold only those.
                    for (MediaItemViewModel model : (Iterable<MediaItemViewModel>) viewModels) {
                        ids.add(model.getId());
                    }
                    // Duplicates collapse in the set, so models with ids a, a and b give
                    // selectedIds {a, b}. An empty list replaces the selection with an empty set.
                    gridHolder.selectedIds = CollectionsKt.toSet(ids);
                    // selectedIds is replaced before the redraw so the rebound cells see the new
                    // selection. notifyDataSetChanged rebinds every cell; if the recycler has no
                    // adapter yet, the set is stored without a redraw.
                    RecyclerView.Adapter mediaGridAdapter = ((RecyclerView) gridHolder.binding.recyclerView).getAdapter();
                    if (mediaGridAdapter != null) {
                        mediaGridAdapter.notifyDataSetChanged();
                    }
                    return;
                }
            case 28:
                {
                    CompatActivity activity = (CompatActivity) callback;
                    SimpleBlockItem viewModel = (SimpleBlockItem) payload;
                    String label = viewModel.getBlock().getLabel();
                    // A null label becomes an empty string, while the block's value is passed
                    // unchanged. For example, label null and value X share an empty first argument
                    // and X.
                    ActivityLauncherKt.shareText(activity, label == null ? "" : label, viewModel.getBlock().getValue());
                    return;
                }
            default:
                {
                    // Reached by type 29, which only the CampaignFragment constructor sets. The
                    // campaign goes to the fragment's onCampaignClick function.
                    CampaignFragment fragment = (CampaignFragment) callback;
                    CampaignItem campaign = (CampaignItem) payload;
                    fragment.onCampaignClick.invoke(campaign);
                    return;
                }
        }
    }

    /**
     * Type 26: the given activity is both the context of the player Intent and the one that starts
     * it.
     */
    public ActionClickListener(Activity activity, String url) {
        type = 26;
        callback = activity;
        payload = url;
    }

    /**
     * Type 18 keeps the holder itself, so the position is looked up only when the click happens.
     */
    public ActionClickListener(PositionAdapter adapter, PositionAdapter.ViewHolder holder) {
        type = 18;
        callback = adapter;
        payload = holder;
    }

    public ActionClickListener(LineUpAdapter adapter, LineUpCellViewModel lineUp) {
        type = 19;
        callback = adapter;
        payload = lineUp;
    }

    public ActionClickListener(EventNotificationAdapter adapter, EventNotificationCellViewModel notification) {
        type = 3;
        callback = adapter;
        payload = notification;
    }

    public ActionClickListener(DocumentAdapter adapter, CalendarDocument document) {
        type = 4;
        callback = adapter;
        payload = document;
    }

    public ActionClickListener(DocumentsAdapter adapter, DocumentFile document) {
        type = 5;
        callback = adapter;
        payload = document;
    }

    public ActionClickListener(GenuineAdapter adapter, ConfigurationPdf viewModel) {
        type = 6;
        callback = adapter;
        payload = viewModel;
    }

    public ActionClickListener(MaintenanceCampaignAdapter adapter, CampaignViewModel viewModel) {
        type = 7;
        callback = adapter;
        payload = viewModel;
    }

    public ActionClickListener(MaintenanceContractAdapter adapter, WarrantyViewModel viewModel) {
        type = 8;
        callback = adapter;
        payload = viewModel;
    }

    public ActionClickListener(NotificationAdapter adapter, NotificationCellViewModel notification) {
        type = 21;
        callback = adapter;
        payload = notification;
    }

    public ActionClickListener(MaintenanceHistoryAdapter adapter, ServiceItemViewModel viewModel) {
        type = 9;
        callback = adapter;
        payload = viewModel;
    }

    public ActionClickListener(PhotoAdapter adapter, PhotoCellViewModel photo) {
        type = 22;
        callback = adapter;
        payload = photo;
    }

    public ActionClickListener(CarAdapter adapter, CarCellViewModel car) {
        type = 10;
        callback = adapter;
        payload = car;
    }

    public ActionClickListener(TitleImageAdapter adapter, RacePageViewModel data) {
        type = 23;
        callback = adapter;
        payload = data;
    }

    public ActionClickListener(MemberAdapter adapter, CommunityRowViewModel viewModel) {
        type = 11;
        callback = adapter;
        payload = viewModel;
    }

    public ActionClickListener(RequestAdapter adapter, RequestCellViewModel request) {
        type = 24;
        callback = adapter;
        payload = request;
    }

    public ActionClickListener(RoadAssistanceAdapter adapter, RoadAssistancePhoneNumber number) {
        type = 25;
        callback = adapter;
        payload = number;
    }

    public ActionClickListener(CountryAdapter adapter, CodedDescriptor country) {
        type = 12;
        callback = adapter;
        payload = country;
    }

    public ActionClickListener(EnquiryAdapter adapter, EnquirySubject subject) {
        type = 13;
        callback = adapter;
        payload = subject;
    }

    public ActionClickListener(EventCatalogAdapter adapter, EventCatalogCategoryCellViewModel category) {
        type = 14;
        callback = adapter;
        payload = category;
    }

    public ActionClickListener(ShowcaseAdapter adapter, EventCatalogItem item) {
        type = 15;
        callback = adapter;
        payload = item;
    }

    public ActionClickListener(EventAdapter adapter, EventCellViewModel cell) {
        type = 16;
        callback = adapter;
        payload = cell;
    }

    /**
     * Type 17: the string is forwarded as is to onItemSelected.
     */
    public ActionClickListener(GenericAdapter adapter, String data) {
        type = 17;
        callback = adapter;
        payload = data;
    }

    /**
     * Type 28: the activity is the share context, and the block item supplies the label and the
     * value.
     */
    public ActionClickListener(CompatActivity activity, SimpleBlockItem viewModel) {
        type = 28;
        callback = activity;
        payload = viewModel;
    }

    /**
     * Type 27: the list reference is stored as passed, so the ids are taken from its contents at
     * click time, not at construction.
     */
    public ActionClickListener(MediaGridHolder gridHolder, List viewModels) {
        type = 27;
        callback = gridHolder;
        payload = viewModels;
    }

    /**
     * Type 29 has no case of its own and is handled by the default branch of onClick.
     */
    public ActionClickListener(CampaignFragment fragment, CampaignItem campaign) {
        type = 29;
        callback = fragment;
        payload = campaign;
    }

    /**
     * Type 0: the Bundle is handed to loadBitmap on click, and a file picker follows.
     */
    public ActionClickListener(CarDetailActivity activity, Bundle state) {
        type = 0;
        callback = activity;
        payload = state;
    }

    /**
     * Type 1: the ranking string is later opened as a URL.
     */
    public ActionClickListener(CircuitDetailActivity activity, String ranking) {
        type = 1;
        callback = activity;
        payload = ranking;
    }

    /**
     * Type 2: the address string is later passed to openMaps.
     */
    public ActionClickListener(ForMeCalendarDetailActivity activity, String address) {
        type = 2;
        callback = activity;
        payload = address;
    }

    /**
     * Unlike every other constructor, the data object comes first and goes into callback, with the
     * adapter in payload. Case 20 casts them in this order.
     */
    public ActionClickListener(Dealer dealer, DealerAdapter adapter) {
        type = 20;
        callback = dealer;
        payload = adapter;
    }
}
