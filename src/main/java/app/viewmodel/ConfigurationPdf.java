/*
 * Holds one saved car configuration with its car, and derives display labels, an image and PDF
 * file handling from it. The configuration is mutable. reload lets CarsLoadCallback replace it
 * from a fresh car list, and delete lets DeleteCallback prune it from the cached car. A null
 * configuration marks a placeholder, and most getters then return null, false, an empty string or
 * a zero id. The PDF is cached under a name built from the configuration id, so downloadFile skips
 * the network when that file already exists.
 */
package app.viewmodel;

import ferrari.ccp.mobile.R;

import it.renrodex.myferrari.MyFerrariApp;
import it.renrodex.myferrari.model.requests.CarsRequest;
import it.renrodex.myferrari.model.requests.ConfigurationDeleteRequest;
import it.renrodex.myferrari.model.requests.DownloadFileRequest;

import app.ferrari.DateFormatType;
import app.ferrari.FileUtilsKt;
import app.model.Car;
import app.model.Car.GenuineConfiguration;
import app.model.Car.Photo;
import extensions.ImageLoader;
import util.Preferences;
import app.resources.StringResources;

import java.io.File;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigurationPdf {

    /**
     * Null means placeholder. reload replaces it through setConfiguration.
     */
    private GenuineConfiguration configuration;

    private final long carId;

    /**
     * Compared with the newest configuration's id when reload runs with checkNew. Null makes any
     * newest configuration count as new.
     */
    private final Long lastConfigurationId;

    private final Car car;

    /**
     * Parses the send date with the Server format and renders it in the user's saved format. A
     * missing configuration, date or parse result yields an empty string.
     */
    private final String getSendDate() {
        LocalDate date = null;
        GenuineConfiguration it = this.configuration;
        String sendDate;
        if (it != null) {
            sendDate = it.getSendDate();
        } else {
            sendDate = null;
        }

        if (sendDate != null) {
            date = ImageLoader.parseDate(sendDate, DateFormatType.Server);
        }

        if (date != null) {
            // The stored pattern string, which is matched against each DateFormatType's pattern
            // below.
            String savedFormat = Preferences.INSTANCE.getString("dateFormat", null);

            // The user's saved format, or the Italian one when none matches.
            DateFormatType dateFormat = null;
            for (DateFormatType type : DateFormatType.values()) {
                if (Intrinsics.areEqual(type.pattern, savedFormat)) {
                    dateFormat = type;
                    break;
                }
            }

            if (dateFormat == null) {
                dateFormat = DateFormatType.UserItalian;
            }

            String formatted = ImageLoader.formatDate(date, dateFormat);
            if (formatted != null) {
                return formatted;
            }
        }

        return "";
    }

    /**
     * Works like getSendDate but reads the creation date and parses it with ServerFull.
     */
    public final String getSavedDate() {
        LocalDate date = null;
        GenuineConfiguration it = this.configuration;
        String creationDate;
        if (it != null) {
            creationDate = it.getCreationDate();
        } else {
            creationDate = null;
        }

        if (creationDate != null) {
            date = ImageLoader.parseDate(creationDate, DateFormatType.ServerFull);
        }

        if (date != null) {
            String savedFormat = Preferences.INSTANCE.getString("dateFormat", null);

            // The user's saved format, or the Italian one when none matches.
            DateFormatType dateFormat = null;
            for (DateFormatType type : DateFormatType.values()) {
                if (Intrinsics.areEqual(type.pattern, savedFormat)) {
                    dateFormat = type;
                    break;
                }
            }

            if (dateFormat == null) {
                dateFormat = DateFormatType.UserItalian;
            }

            String formatted = ImageLoader.formatDate(date, dateFormat);
            if (formatted != null) {
                return formatted;
            }
        }

        return "";
    }

    /**
     * Example: configuration id 42 gives 42.pdf. Without a configuration the name is 0.pdf.
     */
    private final String getFileName() {
        StringBuilder builder = new StringBuilder();
        GenuineConfiguration configuration = this.configuration;
        long id;
        if (configuration != null) {
            id = configuration.getId();
        } else {
            id = 0L;
        }

        return builder.append(id).append(".pdf").toString();
    }

    private final String getPdfURL() {
        GenuineConfiguration configuration = this.configuration;
        return configuration != null ? configuration.getUrlPdfPOS() : null;
    }

    /**
     * Null without a configuration, which makes downloadFile report false and getLocalFileExist
     * report false.
     */
    private final File getTemporaryFile() {
        return this.configuration != null ? FileUtilsKt.getCacheFile(MyFerrariApp.getContext(), this.getFileName()) : null;
    }

    /**
     * Reports false at once when there is no configuration. Otherwise it sends the delete request,
     * and DeleteCallback reports the outcome and prunes the cached car.
     */
    public final void delete(Function1<? super Boolean, Unit> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        GenuineConfiguration configuration = this.configuration;
        Long id = configuration != null ? configuration.getId() : null;
        if (id == null) {
            completion.invoke(false);
        } else {
            long configurationId = (long) id;
            ConfigurationDeleteRequest request = new ConfigurationDeleteRequest(String.valueOf(configurationId));
            request.delete(new DeleteCallback(completion, this, configurationId));
        }
    }

    /**
     * Calls completion with true if the cached PDF exists. It calls it with false when there is no
     * configuration or no PDF URL. Otherwise the download request gets the completion, with the
     * cache file as its target.
     */
    public final void downloadFile(Function1<? super Boolean, Unit> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        File localURL = this.getTemporaryFile();
        if (localURL != null) {
            if (this.getLocalFileExist()) {
                completion.invoke(true);
            } else {
                String pdfPOSUrlString = this.getPdfURL();
                Unit started;
                if (pdfPOSUrlString != null) {
                    DownloadFileRequest.Companion.downloadFile(pdfPOSUrlString, localURL, completion);
                    started = Unit.INSTANCE;
                } else {
                    started = null;
                }

                // started stays null only when there was no URL, so that case still gets an
                // answer.
                if (started == null) {
                    completion.invoke(false);
                }

            }
        } else {
            completion.invoke(false);
        }
    }

    /**
     * Holds at most one URL, the one from getImageURL, and is empty when that is null.
     */
    public final List<String> getAllImageURLs() {
        List<String> urls = new ArrayList<>();
        String imageURL = this.getImageURL();
        if (imageURL != null) {
            urls.add(imageURL);
        }

        return urls;
    }

    public final Car getCar() {
        return this.car;
    }

    public final long getCarId() {
        return this.carId;
    }

    public final GenuineConfiguration getConfiguration() {
        return this.configuration;
    }

    /**
     * Builds the label, a space, then the date. An unparseable date leaves only the label and a
     * trailing space.
     */
    public final String getFooterTitle() {
        if (this.getSent()) {
            StringBuilder builder = new StringBuilder();
            String label = StringResources.getString(R.string.myFerrari_configurations_sent);
            return builder.append(label).append(' ').append(this.getSendDate()).toString();
        } else {
            StringBuilder builder = new StringBuilder();
            String label = StringResources.getString(R.string.myFerrari_configurations_notSent);

            return builder.append(label).append(' ').append(this.getSavedDate()).toString();
        }
    }

    public final boolean getHasPDF() {
        return this.getPdfURL() != null;
    }

    /**
     * Prefers the car's cover photo URL and falls back to the configuration's image URL. Returns
     * null when neither exists.
     */
    public final String getImageURL() {
        if (this.car != null) {
            Photo coverPhoto = this.car.getCoverPhoto();
            String url = coverPhoto != null ? coverPhoto.getUrl() : null;
            if (url != null) {
                return url;
            }
        }

        GenuineConfiguration configuration = this.configuration;
        GenuineConfiguration.Images images = configuration != null ? configuration.getImagesUrls() : null;
        return images != null ? images.getImageUrl() : null;
    }

    public final Long getLastConfigurationId() {
        return this.lastConfigurationId;
    }

    public final boolean getLocalFileExist() {
        boolean exists;
        File temporaryFile = this.getTemporaryFile();
        if (temporaryFile != null) {
            exists = temporaryFile.exists();
        } else {
            exists = false;
        }

        return exists;
    }

    public final boolean getSent() {
        boolean sent;
        GenuineConfiguration configuration = this.configuration;
        if (configuration != null) {
            // Any send type other than "0", null included, counts as sent. A missing configuration
            // counts as not sent.
            sent = !Intrinsics.areEqual(configuration.getSendType(), "0");
        } else {
            sent = false;
        }

        return sent;
    }

    public final String getTitle() {
        GenuineConfiguration configuration = this.configuration;
        return configuration != null ? configuration.getConfigurationName() : null;
    }

    public final boolean isPlaceholder() {
        return this.configuration == null;
    }

    /**
     * Uses the same name as the cache file, so the file must have been downloaded first through
     * downloadFile.
     */
    public final void openFile() {
        FileUtilsKt.openFile(MyFerrariApp.getContext(), this.getFileName(), "pdf");
    }

    /**
     * Requests a fresh car list on each call. CarsLoadCallback updates this object and then calls
     * completion.
     */
    public final void reload(boolean checkNew, Function1<? super Boolean, Unit> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        CarsRequest request = new CarsRequest();
        request.load(new CarsLoadCallback(completion, this, checkNew));
    }

    public final void setConfiguration(GenuineConfiguration configuration) {
        this.configuration = configuration;
    }

    public ConfigurationPdf(GenuineConfiguration configuration, long carId, Long lastConfigurationId, Car car) {
        this.configuration = configuration;
        this.carId = carId;
        this.lastConfigurationId = lastConfigurationId;
        this.car = car;
    }
}
