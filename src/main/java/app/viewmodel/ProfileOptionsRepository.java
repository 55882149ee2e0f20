/*
 * Holds six profile option lists and loads them with six requests started together. Each list
 * starts empty and is replaced by its request's items on success, while a failed request leaves
 * its previous list in place. A dispatch group counts the outstanding requests and, once all have
 * left, calls the completion with success or with the recorded error. The class also builds patch
 * maps for profile fields and formats dates for the server.
 */
package app.viewmodel;

import it.renrodex.myferrari.model.requests.PLCitizenshipRequest;
import it.renrodex.myferrari.model.requests.PLCommunicationLanguageRequest;
import it.renrodex.myferrari.model.requests.PLGenderRequest;
import it.renrodex.myferrari.model.requests.PLMaritalStatusRequest;
import it.renrodex.myferrari.model.requests.PLMotherTongueRequest;
import it.renrodex.myferrari.model.requests.PLOccupationRequest;

import app.ferrari.DateFormatType;
import app.util.Results;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import app.model.MaritalStatusResponse;
import app.model.MotherTongueResponse;
import app.model.OccupationResponse;
import app.model.PLCitizenshipResponse;
import app.model.PLCommunicationLanguageResponse;
import app.model.PLGenderResponse;
import app.model.PLItemDisplay;
import app.model.PLItemMeaning;
import app.model.ProfileField;
import app.imaging.ImageLoader;
import app.dispatch.DispatchGroup;
import app.resources.StringResources;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.List;

public final class ProfileOptionsRepository {
	private List<PLItemMeaning> genders;
	private List<PLItemMeaning> maritalStatus;
	private List<PLItemDisplay> occupations;
	private List<PLItemMeaning> motherTongues;
	private List<PLItemDisplay> citizenships;
	private List<PLItemDisplay> languages;

	/**
	 * Nests one field under a "details" key: a field whose value is "name" with value 3 yields
	 * {details={name=3}}.
	 */
	public final HashMap<String, Object> makePatchDictionary(ProfileField key, Object value) {
		Intrinsics.checkNotNullParameter(key, "key");
		Intrinsics.checkNotNullParameter(value, "value");
		Pair[] pairs = new Pair[1];
		String keyValue = key.getValue();
		pairs[0] = new Pair(keyValue, value);
		HashMap map = MapsKt.hashMapOf(pairs);
		return MapsKt.hashMapOf(new Pair<>("details", map));
	}

	/**
	 * One immutable empty list seeds every field, so the getters return a list, not null, before
	 * loading.
	 */
	public ProfileOptionsRepository() {
		List empty = CollectionsKt.emptyList();
		this.genders = empty;
		this.maritalStatus = empty;
		this.occupations = empty;
		this.motherTongues = empty;
		this.citizenships = empty;
		this.languages = empty;
	}

	public final List<PLItemDisplay> getCitizenships() {
		return this.citizenships;
	}

	public final List<PLItemMeaning> getGenders() {
		return this.genders;
	}

	public final List<PLItemDisplay> getLanguages() {
		return this.languages;
	}

	public final List<PLItemMeaning> getMaritalStatus() {
		return this.maritalStatus;
	}

	public final List<PLItemMeaning> getMotherTongues() {
		return this.motherTongues;
	}

	public final List<PLItemDisplay> getOccupations() {
		return this.occupations;
	}

	/**
	 * Completion comes from notifyWhenDone after all six requests have called leave; lists set by
	 * successful requests stay even when it reports failure.
	 */
	public final void loadData(Function1<? super Result<Unit>, Unit> completion) {
		Intrinsics.checkNotNullParameter(completion, "completion");
		DispatchGroup dispatchGroup = new DispatchGroup();
		// Holds the last error reported by any of the parallel requests.
		ObjectRef<Throwable> groupError = new ObjectRef<>();
		// Each enter is called before its request starts, so the count rises before any callback
		// can lower it; every callback path ends in leave, which the group needs to reach zero.
		dispatchGroup.enter();

		new PLGenderRequest().load(result -> {
			Throwable e = Results.exceptionOrNull(Results.unbox(result));
			if (e != null) {
				groupError.element = e;
			}

			ProfileOptionsRepository repository = this;
			Object o = Results.unbox(result);

			// Error recording and storing are checked separately: a failure keeps the old list,
			// and a success replaces genders.
			if (!(o instanceof Result.Failure)) {
				repository.setGenders(((PLGenderResponse) o).getItems());
			}

			dispatchGroup.leave();
			return Unit.INSTANCE;
		});

		dispatchGroup.enter();

		// Marital statuses follow the same pattern and are stored through setMaritalStatus.
		new PLMaritalStatusRequest().load(result -> {
			Throwable e = Results.exceptionOrNull(Results.unbox(result));
			if (e != null) {
				groupError.element = e;
			}

			ProfileOptionsRepository repository = this;
			Object o = Results.unbox(result);

			if (!(o instanceof Result.Failure)) {
				repository.setMaritalStatus(((MaritalStatusResponse) o).getItems());
			}

			dispatchGroup.leave();
			return Unit.INSTANCE;
		});

		dispatchGroup.enter();

		new PLOccupationRequest().load(result -> {
			Throwable e = Results.exceptionOrNull(Results.unbox(result));
			if (e != null) {
				groupError.element = e;
			}

			ProfileOptionsRepository repository = this;
			Object o = Results.unbox(result);

			if (!(o instanceof Result.Failure)) {
				repository.setOccupations(((OccupationResponse) o).getItems());
			}

			dispatchGroup.leave();
			return Unit.INSTANCE;
		});

		dispatchGroup.enter();

		new PLMotherTongueRequest().load(result -> {
			Throwable e = Results.exceptionOrNull(Results.unbox(result));
			if (e != null) {
				groupError.element = e;
			}

			ProfileOptionsRepository repository = this;
			Object o = Results.unbox(result);

			if (!(o instanceof Result.Failure)) {
				repository.setMotherTongues(((MotherTongueResponse) o).getItems());
			}

			dispatchGroup.leave();
			return Unit.INSTANCE;
		});

		dispatchGroup.enter();

		// Citizenship and language responses give PLItemDisplay lists like occupations, while
		// genders, marital statuses and mother tongues give PLItemMeaning lists.
		new PLCitizenshipRequest().load(result -> {
			Throwable e = Results.exceptionOrNull(Results.unbox(result));
			if (e != null) {
				groupError.element = e;
			}

			ProfileOptionsRepository repository = this;
			Object o = Results.unbox(result);

			if (!(o instanceof Result.Failure)) {
				repository.setCitizenships(((PLCitizenshipResponse) o).getItems());
			}

			dispatchGroup.leave();
			return Unit.INSTANCE;
		});

		dispatchGroup.enter();

		new PLCommunicationLanguageRequest().load(result -> {
			Throwable e = Results.exceptionOrNull(Results.unbox(result));
			if (e != null) {
				groupError.element = e;
			}

			ProfileOptionsRepository repository = this;
			Object o = Results.unbox(result);

			if (!(o instanceof Result.Failure)) {
				repository.setLanguages(((PLCommunicationLanguageResponse) o).getItems());
			}

			dispatchGroup.leave();
			return Unit.INSTANCE;
		});

		// A null error means no request reported a failure; otherwise that error is wrapped by
		// StringResources.createFailure before it is delivered.
		dispatchGroup.notifyWhenDone(() -> {
			Throwable error = groupError.element;
			Object o;

			if (error == null) {
				o = completion;
				((Function1) o).invoke(Results.box(Unit.INSTANCE));
				return Unit.INSTANCE;
			}

			o = StringResources.createFailure(error);
			completion.invoke(Results.box(o));
			return Unit.INSTANCE;
		});
	}

	/**
	 * Formats with ImageLoader.formatDate in the ServerDate format, and a null result becomes an
	 * empty string so callers always get text.
	 */
	public final String parseDate(LocalDate date) {
		Intrinsics.checkNotNullParameter(date, "date");
		String s = ImageLoader.formatDate(date, DateFormatType.ServerDate);
		return s == null ? "" : s;
	}

	/**
	 * The setters reject null, which keeps the non-null state set up in the constructor.
	 */
	public final void setCitizenships(List<PLItemDisplay> citizenships) {
		Intrinsics.checkNotNullParameter(citizenships, "<set-?>");
		this.citizenships = citizenships;
	}

	public final void setGenders(List<PLItemMeaning> genders) {
		Intrinsics.checkNotNullParameter(genders, "<set-?>");
		this.genders = genders;
	}

	public final void setLanguages(List<PLItemDisplay> languages) {
		Intrinsics.checkNotNullParameter(languages, "<set-?>");
		this.languages = languages;
	}

	public final void setMaritalStatus(List<PLItemMeaning> maritalStatus) {
		Intrinsics.checkNotNullParameter(maritalStatus, "<set-?>");
		this.maritalStatus = maritalStatus;
	}

	public final void setMotherTongues(List<PLItemMeaning> motherTongues) {
		Intrinsics.checkNotNullParameter(motherTongues, "<set-?>");
		this.motherTongues = motherTongues;
	}

	public final void setOccupations(List<PLItemDisplay> occupations) {
		Intrinsics.checkNotNullParameter(occupations, "<set-?>");
		this.occupations = occupations;
	}
}
