package app.viewmodel;

import android.graphics.Bitmap;
import android.net.Uri;

import ferrari.ccp.mobile.R;

import it.renrodex.myferrari.model.requests.InviteFriendRequest;
import it.renrodex.myferrari.model.requests.InviteFriendURLRequest;
import it.renrodex.myferrari.model.requests.ProfileContactRequest;
import it.renrodex.myferrari.model.requests.ProfileContactUpdateRequest;
import it.renrodex.myferrari.model.requests.UpdateProfileImageRequest;

import app.model.CustomerIdentifiers;
import app.model.ProfileContact;

import app.ferrari.DateFormatType;
import app.ferrari.FileUtilsKt;
import app.ferrari.ViewUtilsKt;

import util.ImageLoader;
import session.SessionManager;
import app.resources.StringResources;
import events.DispatchGroup;

import java.time.LocalDate;
import java.time.Period;
import java.util.HashMap;

/**
 * Contiene le proprietà necessarie alla view per gestire il profilo dell'utente e i dati utilizzati nella scheda "Profilo"
 * e la logica per richiedere, aggiornare e modificare i dati del profilo.
 */
public final class ProfileViewModel {

    /**
     * Oggetto che gestisce le notifiche
     */
    private final GarageController notificationsViewModel = new GarageController();

    /**
     * Oggetto profilo utente rappresentante i dati del profilo
     */
    private ProfileContact profileContact;

    /**
     * Calcola la durata del rapporto abbinato allo stato di cliente Ferrari e il formato temporale da utilizzare per rappresentarlo
     * @return la durata abbinata al formato temporale
     */
    public final kotlin.Pair<Integer,String> getFerraristaSince() {
        CustomerIdentifiers userProfile = SessionManager.userProfile;
        String since = userProfile != null ? userProfile.getCustomerSince() : null;
        LocalDate dataSince = since != null ? ImageLoader.parseLocalDate(since, DateFormatType.ServerDate) : null;

        // A missing session profile, a missing customer-since value or one that does not parse all
        // end here with null, so the view must handle a null result.
        if (dataSince == null) {
            return null;
        }

        // Only the largest non-zero unit is reported: 2 years 5 months gives 2 with the plural
        // years string, 0 years 3 months gives 3 months, and under a month the day count is used.
        int years = Period.between(dataSince, LocalDate.now()).getYears();
        int months = Period.between(dataSince, LocalDate.now()).getMonths();

        int days = Period.between(dataSince, LocalDate.now()).getDays();

        if (years > 0) {
            final String tmp = StringResources.getString((years > 1)
                    ? R.string.profile_ferraristaSince_years
                    : R.string.profile_ferraristaSince_year);
            return new kotlin.Pair<>(years, tmp);
        }
        else if (months > 0) {
            final String tmp = StringResources.getString((months > 1)
                    ? R.string.profile_ferraristaSince_months
                    : R.string.profile_ferraristaSince_month);
            return new kotlin.Pair<>(months, tmp);
        }
        else {
            // Reached only when both years and months are 0; a day count of 0 or 1 picks the
            // singular day string.
            final String tmp = StringResources.getString((days > 1)
                    ? R.string.profile_ferraristaSince_days
                    : R.string.profile_ferraristaSince_day);
            return new kotlin.Pair<>(days, tmp);
        }
    }

    /**
     * @return una stringa vuota; l'unità temporale è fornita da getFerraristaSince
     */
    public final String getFerraristaSinceUnit() {
        return "";
    }

    /**
     * @return i dati dell'anagrafica abbinati al profilo dell'utente
     */
    public final ProfileContact.Details getDetails() {
        return profileContact != null ? profileContact.getDetails() : null;
    }

    /**
     * @return i dati dell'indirizzo abbinato al profilo dell'utente
     */
    public final ProfileContact.Address getAddress() {
        return profileContact != null ? profileContact.getAddress() : null;
    }

    /**
     * @return l'avatar abbinato al profilo dell'utente
     */
    public final Bitmap getAvatar() {
        String avatarStr = profileContact != null ? profileContact.getAvatar() : null;
        // A missing avatar string gives null without attempting to decode, and the QR code below
        // follows the same rule.
        return avatarStr != null ? ViewUtilsKt.decodeBase64Bitmap(avatarStr) : null;
    }

    /**
     * @return il QR code abbinato al profilo dell'utente
     */
    public final Bitmap getQrcode() {
        String qrcodeStr = profileContact != null ? profileContact.getQrcode() : null;
        return qrcodeStr != null ? ViewUtilsKt.decodeBase64Bitmap(qrcodeStr) : null;
    }

    /**
     * @return i dati dei contatti abbinati al profilo dell'utente
     */
    public final ProfileContact.Contacts getContacts() {
        return profileContact != null ? profileContact.getContacts() : null;
    }

    /**
     * @return i dati degli interessi abbinati al profilo dell'utente
     */
    public final ProfileContact.Hobbies getHobbies() {
        return profileContact != null ? profileContact.getHobbies() : null;
    }

    /**
     * @return l'oggetto rappresentante la gestione delle notifiche
     */
    public final GarageController getNotificationsViewModel() {
        return this.notificationsViewModel;
    }

    /**
     * @return il valore booleano che definisce la disponibilità di notifiche non lette
     */
    public final boolean getHasUnreadNotifications() {
        return this.notificationsViewModel.getHasUnreadNotifications();
    }

    /**
     * @return il titolo abbinato al profilo dell'utente
     */
    public final String getPrename() {
        return profileContact != null ? profileContact.getSalutoryIntroduction() : null;
    }

    /**
     * @return il valore booleano che definisce l'uso della lettura di account oppure di contatto
     */
    public final boolean isAccount() {
        ProfileContact profile = profileContact;
        Boolean b = profile != null ? profile.isContact() : null;
        // With no profile loaded, or no contact flag, the user counts as a contact, so isAccount
        // returns false until a profile says otherwise.
        boolean isContact = true;
        if (b != null) {
            isContact = b;
        }
        return !isContact;
    }

    /**
     * @return il valore booleano che definisce l'uso della lettura della collezione Capsule
     */
    public final boolean getShouldShowCapsuleCollection() {
        ProfileContact profile = profileContact;
        Boolean b = profile != null ? profile.getSpecialLimitedCarEligibility() : null;

        return kotlin.jvm.internal.Intrinsics.areEqual(b, true);
    }

    /**
     * @return data l'oggetto rappresentante il profilo utente
     */
    public final ProfileContact getProfileContact() {
        return this.profileContact;
    }

    /**
     * Imposta i dati del profilo utente
     */
    public final void setProfileContact(ProfileContact profileContact) {
        this.profileContact = profileContact;
    }

    /**
     * @return i dati del nome completo dell'utente
     */
    public final String getFullName() {
        // The two names are joined by a newline and a missing part becomes empty: first name
        // "Mario" with no last name gives "Mario\n", and no profile at all gives "\n".
        StringBuilder sb = new StringBuilder();
        ProfileContact profileForFirstName = profileContact;
        String firstName = profileForFirstName != null ? profileForFirstName.getFirstName() : null;
        // str is reused below and stays empty unless a last name is present.
        String str = "";
        if (firstName == null) {
            firstName = str;
        }
        StringBuilder append = sb.append(firstName).append('\n');
        ProfileContact profileForLastName = profileContact;
        String lastName = profileForLastName != null ? profileForLastName.getLastName() : null;
        if (lastName != null) {
            str = lastName;
        }
        return append.append(str).toString();
    }

    /**
     * Recupera i dati necessari al popolamento della grafica
     */
    public final void loadData(kotlin.jvm.functions.Function1<? super kotlin.Result<kotlin.Unit>,kotlin.Unit> completion) {
        // Both requests share one group and one error holder. A profile failure does not stop the
        // notifications load, and the completion sees the error of whichever handler wrote last.
        DispatchGroup group = new DispatchGroup();
        kotlin.jvm.internal.Ref.ObjectRef<Throwable> error = new kotlin.jvm.internal.Ref.ObjectRef<>();

        // Each enter is matched by exactly one leave in the handler given to the request that
        // follows it.
        group.enter();
        new ProfileContactRequest().load(new ProfileContactLoadHandler(group, error, this));

        group.enter();
        notificationsViewModel.loadData(new NotificationsLoadHandler(group, error));

        // Registered after both requests have started; LoadDataCompletion turns the stored error,
        // if any, into the completion's result.
        group.onComplete(new LoadDataCompletion(error, completion));
    }

    /**
     * Aggiorna i dati del profilo utente sulla base dei dati forniti
     */
    public final void updateProfile(HashMap<String,Object> data, kotlin.jvm.functions.Function1<? super kotlin.Result<kotlin.Unit>,kotlin.Unit> completion) {
        // The stored profile is replaced only from the server response in ProfileUpdateHandler,
        // never directly from data.
        new ProfileContactUpdateRequest(data).load(new ProfileUpdateHandler(completion, this));
    }

    /**
     * Carica una nuova immagine e la utilizza come avatar dell'utente
     */

    public final void updateProfileImage(Uri fileUri, kotlin.jvm.functions.Function1<? super kotlin.Result<kotlin.Unit>, kotlin.Unit> completion) {
        // If the file cannot be read into bytes, nothing is uploaded and completion gets a
        // failure.
        byte[] imageBytes = FileUtilsKt.readUriBytes(fileUri);
        if (imageBytes != null) {
            // fileUri is passed to the handler so that registered listeners can be told of the new
            // image after a successful upload.
            new UpdateProfileImageRequest(imageBytes).upload(new ProfileImageUploadHandler(completion, fileUri));
        } else {
            completion.invoke(app.util.Results.box(kotlin.ResultKt.createFailure(new java.io.IOException("Unable to read file"))));
        }
    }

    /**
     * Recupera il link per invitare un amico
     */
    public final void getInviteFriendLink(kotlin.jvm.functions.Function1<? super String,kotlin.Unit> completion) {
        new InviteFriendURLRequest().load(new InviteFriendLinkHandler(completion));
    }

    /**
     * Verifica la disponibilità di inviti per gli amici
     */
    public final void getInviteFriendAvailability(kotlin.jvm.functions.Function1<? super Boolean,kotlin.Unit> completion) {
        new InviteFriendRequest().load(new InviteFriendAvailabilityHandler(completion));

    }
}
