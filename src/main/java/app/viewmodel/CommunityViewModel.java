/*
 * Holds the community screen state for one program, market and group, and starts the requests that
 * fill or change it. loadData sends a request keyed by the current year plus the three
 * identifiers, and its callback sets the profile and row models. updateBio and updateProfileImage
 * send changes and report only through their completions, each of which receives a boxed
 * Result<Unit>.
 */
package app.viewmodel;

import android.net.Uri;

import app.dialog.ArgChecker;
import app.ferrari.FileUtilsKt;

import it.renrodex.myferrari.model.requests.CommunityBioPatchRequest;
import it.renrodex.myferrari.model.requests.CommunityRequest;
import it.renrodex.myferrari.model.requests.UpdateProfileImageRequest;

import java.time.LocalDate;
import java.util.List;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;



import kotlin.collections.CollectionsKt;

public final class CommunityViewModel {
    private final String program;
    private final String market;
    private final String group;
    /**
     * Null until a load succeeds.
     */
    private CommunityProfileViewModel profileCellViewModels;
    /**
     * Empty until a load succeeds, then replaced as a whole through the setter rather than
     * appended to.
     */
    private List<CommunityRowViewModel> rowCellViewModels = CollectionsKt.emptyList();

    public CommunityViewModel(String program, String market, String group) {
        ArgChecker.check(program, "program", market, "market", group, "group");
        this.program = program;
        this.market = market;
        this.group = group;
    }

    /**
     * Read from the system clock on each request, so calls made on either side of a new year send
     * different values.
     */
    private String getYear() {
        return String.valueOf(LocalDate.now().getYear());
    }

    public final String getGroup() {
        return this.group;
    }

    public final String getMarket() {
        return this.market;
    }

    public final CommunityProfileViewModel getProfileCellViewModels() {
        return this.profileCellViewModels;
    }

    public final String getProgram() {
        return this.program;
    }

    public final List<CommunityRowViewModel> getRowCellViewModels() {
        return this.rowCellViewModels;
    }

    public final void loadData(Function1<? super Result<Unit>, Unit> completion) {
        Intrinsics.checkParameterIsNotNull(completion, "completion");
        // The callback holds this instance and writes results back into it before completion runs.
        new CommunityRequest(getYear(), this.market, this.program, this.group).
                load(new CommunityLoadCallback(completion, this));
    }

    public final CommunityDetailViewModel makeDetailViewModel(String link) {
        Intrinsics.checkParameterIsNotNull(link, "link");
        // The detail model gets the same identifiers, so it targets the same program, market and
        // group.
        return new CommunityDetailViewModel(link, this.program, this.market, this.group);
    }

    public final void setProfileCellViewModels(CommunityProfileViewModel communityProfileViewModel) {
        this.profileCellViewModels = communityProfileViewModel;
    }

    public final void setRowCellViewModels(List<CommunityRowViewModel> list) {
        Intrinsics.checkParameterIsNotNull(list, "<set-?>");
        this.rowCellViewModels = list;
    }

    public final void updateBio(String bio, Function1<? super Result<Unit>, Unit> completion) {
        Intrinsics.checkParameterIsNotNull(bio, "bio");
        Intrinsics.checkParameterIsNotNull(completion, "completion");
        // The bio change is sent with the same year and identifiers as loadData; the stored
        // profile model is not updated here.
        new CommunityBioPatchRequest(getYear(), this.market, this.program, this.group, bio).
                load(new CommunityBioCallback(completion));
    }

    public final void updateProfileImage(Uri fileUri,
                                         Function1<? super Result<Unit>, Unit> completion) {
        Intrinsics.checkParameterIsNotNull(fileUri, "fileUri");
        Intrinsics.checkParameterIsNotNull(completion, "completion");
        // When the bytes cannot be read (null), no upload starts and completion gets a failure.
        byte[] readUriBytes = FileUtilsKt.readUriBytes(fileUri);
        if (readUriBytes != null)
            new UpdateProfileImageRequest(readUriBytes).
                    upload(new CommunityImageCallback(completion, fileUri));
        else
            completion.invoke(app.util.Results.box(kotlin.ResultKt.createFailure(new java.io.IOException("Unable to read file"))));
    }
}
