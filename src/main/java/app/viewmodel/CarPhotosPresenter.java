/*
 * Builds the photo cells shown for one car in four sections: cover, factory media, uploaded photos
 * and photo shootings. loadData fetches factory media by chassis when the car has one and stores
 * it, then rebuilds the other three sections from the car's own data and calls completion; with no
 * chassis it skips the request. The four section lists start as one shared empty list, and this
 * class only ever replaces them, so getters return whatever the last load stored. deleteCover and
 * updateCover send cover requests whose callbacks notify listeners and pass the result back.
 */
package app.viewmodel;

import android.net.Uri;

import app.ferrari.FileUtilsKt;
import app.model.Car;
import app.model.CarInfoUtils;
import app.model.PhotoFactory;
import app.model.PhotoFactoryItem;

import it.renrodex.myferrari.model.requests.DeleteCoverRequest;
import it.renrodex.myferrari.model.requests.PhotoFactoryRequest;
import it.renrodex.myferrari.model.requests.UpdateCoverRequest;
import it.renrodex.myferrari.model.viewModels.PhotoCellViewModel;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.util.Results;
import kotlin.Result;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class CarPhotosPresenter implements Serializable {
    /**
     * Source of the cover, photo and shooting sections, and of the chassis loadData sends.
     */
    private final Car car;

    private List<PhotoCellViewModel> coverViewModels;
    private List<PhotoCellViewModel> factoryViewModels;
    private List<PhotoCellViewModel> photoViewModels;
    private List<PhotoCellViewModel> shootingsViewModels;

    public CarPhotosPresenter(Car car) {
        this.car = car;
        // All four sections share one immutable empty list at first, so a section is changed only
        // by assigning a new list, never by adding to this one.
        List emptyLists = EmptyList.INSTANCE;
        this.coverViewModels = emptyLists;
        this.photoViewModels = emptyLists;
        this.factoryViewModels = emptyLists;
        this.shootingsViewModels = emptyLists;
    }

    public final void loadData(Function1<? super Result<Unit>, Unit> completion) {
        String chassis = this.car.getChassis();
        // With no chassis the factory section keeps its current value, and completion runs before
        // loadData returns.
        if (chassis == null) {
            loadSections();
            completion.invoke(Results.box(Unit.INSTANCE));
            return;
        }

        // Receives the factory request's result; loading the sections and calling completion
        // happen here, not after the request call.
        final class PhotoFactoryCallback extends Lambda implements Function1 {
            PhotoFactoryCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object p1) {
                // The raw value is unwrapped through Results.unbox, so the Result.Failure check
                // below sees either the PhotoFactory or a failure.
                invokeResult(Results.unbox(p1));
                return Unit.INSTANCE;
            }

            private void invokeResult(Object p1) {
                List list;
                // On failure the factory section is left as it was and the other sections still
                // load.
                if (!(p1 instanceof Result.Failure)) {
                    PhotoFactory photoFactory = (PhotoFactory) p1;

                    Iterable photoItems = photoFactory.getItems().getPhotos();

                    // Pre-sizes the list to the source's size when it is a collection, else to 10.
                    Collection photoCells = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(photoItems, 10));
                    Iterator iterator = photoItems.iterator();

                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        PhotoFactoryItem it = (PhotoFactoryItem) next;

                        // The cell id is the item id followed by the Photo format string, so a
                        // photo and a video with the same id still get distinct ids; a missing
                        // thumbnail becomes an empty string.
                        PhotoCellViewModel photoCellViewModel = new PhotoCellViewModel(
                                Intrinsics.stringPlus(it.getId(), MediaType2.Photo.getFormat()),
                                MediaType2.Photo,
                                it.getContent().getThumb() == null ? "" : it.getContent().getThumb(),
                                null,
                                8,
                                null);

                        photoCells.add(photoCellViewModel);
                    }
                    list = (List) photoCells;

                    Iterable videoItems = photoFactory.getItems().getVideos();
                    Collection videoCells = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(videoItems, 10));

                    Iterator iterator2 = videoItems.iterator();

                    while (iterator2.hasNext()) {
                        Object next = iterator2.next();
                        PhotoFactoryItem it = (PhotoFactoryItem) next;

                        // Video cells also carry the content URL, with a missing one replaced by
                        // an empty string.
                        PhotoCellViewModel photoCellViewModel = new PhotoCellViewModel(
                                Intrinsics.stringPlus(it.getId(), MediaType2.Video.getFormat()),
                                MediaType2.Video,
                                it.getContent().getThumb() == null ? "" : it.getContent().getThumb(),
                                it.getContent().getUrl() == null ? "" :it.getContent().getUrl());
                        videoCells.add(photoCellViewModel);
                    }
                    List videoViewModels = (List) videoCells;

                    // Factory media lists the videos before the photos
                    CarPhotosPresenter.this.setFactoryViewModels(kotlin.collections.CollectionsKt.plus((Collection) videoViewModels, (Iterable) list));
                }

                // Runs on success and failure alike, and completion always receives a success
                // result, so a failed factory request shows up only as an unchanged factory
                // section.
                CarPhotosPresenter.this.loadSections();
                completion.invoke(Results.box(Unit.INSTANCE));
            }
        }
        Function1 function = new PhotoFactoryCallback();
        // loadData's remaining work runs inside the callback when the request delivers its result.
        new PhotoFactoryRequest(chassis).load(function);
    }

    private final void loadCoverSection() {
        Car.Photo photo;
        List<Car.Photo> photos = this.car.getPhotos();

        // With no photo list, the cover section keeps its earlier value.
        if (photos != null) {
            Iterator iterator = photos.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    photo = null;
                    break;
                }
                Object next = iterator.next();
                Car.Photo it = (Car.Photo) next;
                if (it.isCoverPhoto()) {
                    photo = it;
                    break;
                }
            }

            // When no photo is flagged as cover, the earlier cover section stays in place instead
            // of being cleared.
            if (photo == null) {
                return;
            }

            // Only the first photo flagged as cover is used; its cell has a null id.
            setCoverViewModels(p9.e_2.A(
                    new PhotoCellViewModel(null,
                    MediaType2.Photo, photo.getUrl(), null, 9, null)));
        }
    }

    private final void loadPhotosSection() {
        List<Car.Photo> photos = this.car.getPhotos();
        if (photos != null) {

            ArrayList photoViewModels = new ArrayList();

            // Every photo becomes a cell, including the one flagged as cover.
            for (Car.Photo item : photos ) {
                PhotoCellViewModel photoCellViewModel = new PhotoCellViewModel(
                        null,
                        MediaType2.Photo, item.getUrl(), null, 9, null
                );
                photoViewModels.add(photoCellViewModel);
            }
            setPhotoViewModels(photoViewModels);
        }
    }

    /**
     * The three sections are built independently from the car, so this order does not change their
     * contents.
     */
    private final void loadSections() {
        loadCoverSection();
        loadPhotosSection();
        loadShootingsSecion();
    }

    private final void loadShootingsSecion()
    {
        List<String> photos = CarInfoUtils.getCarPhotoShootings(this.car);

        List shootingViewModels = new ArrayList();
        for (Object item : photos ) {
            PhotoCellViewModel photoCell = new PhotoCellViewModel(null, MediaType2.Photo, (String)item, null, 9, null);
            shootingViewModels.add(photoCell);
        }
        // Unlike the other sections, this one is always replaced, even by an empty list.
        this.shootingsViewModels = shootingViewModels;
    }

    public final void deleteCover(String chassis, Function1<? super Result<Unit>, Unit> completion) {
        // The chassis comes from the caller, not from the presenter's car.
        new DeleteCoverRequest(chassis).delete(new DeleteCoverCallback(completion));
    }

    public final Car getCar() {
        return this.car;
    }

    public final List<PhotoCellViewModel> getCoverViewModels() {
        return this.coverViewModels;
    }

    public final List<PhotoCellViewModel> getFactoryViewModels() {
        return this.factoryViewModels;
    }

    /**
     * True only when some photo is flagged as cover, found with the same first-match scan as
     * loadCoverSection; a null photo list gives false.
     */
    public final boolean getHasCover() {
        Object obj = null;
        List<Car.Photo> photos = this.car.getPhotos();

        if (photos != null) {
            Iterator iterator = photos.iterator();

            while (true) {
                if (iterator.hasNext()) {
                    obj = iterator.next();
                    Car.Photo it = (Car.Photo) obj;
                    if (it.isCoverPhoto()) {
                        break;
                    }
                } else {
                    obj = null;
                    break;
                }
            }
        }

        return ((Car.Photo)obj) != null;
    }

    public final List<PhotoCellViewModel> getPhotoViewModels() {
        return this.photoViewModels;
    }

    public final List<PhotoCellViewModel> getShootingsViewModels() {
        return this.shootingsViewModels;
    }

    public final boolean isNotInOrder() {
        // A null status also counts as not in order.
        return this.car.getStatus() != Car.Status.InOrder;
    }

    public final void setCoverViewModels(List<PhotoCellViewModel> list) {
        this.coverViewModels = list;
    }

    public final void setFactoryViewModels(List<PhotoCellViewModel> list) {
        this.factoryViewModels = list;
    }

    public final void setPhotoViewModels(List<PhotoCellViewModel> list) {
        this.photoViewModels = list;
    }

    public final void setShootingsViewModels(List<PhotoCellViewModel> list) {
        this.shootingsViewModels = list;
    }

    public final void updateCover(String chassis, Uri fileUri, Function1<? super Result<Unit>, Unit> completion) {
        byte[] readUriBytes;

        // If the file bytes cannot be read, no request is sent and completion gets a failure.
        readUriBytes = FileUtilsKt.readUriBytes(fileUri);
        if (readUriBytes != null) {
            // The callback keeps the URI so listeners can be told which file became the new cover.
            new UpdateCoverRequest(chassis, readUriBytes).upload(new UpdateCoverCallback(completion, fileUri));
        } else {
            completion.invoke(Results.box(kotlin.ResultKt.createFailure(new IOException("Unable to read file"))));
        }
    }

}
