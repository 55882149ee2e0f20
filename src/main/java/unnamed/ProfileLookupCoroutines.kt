/*
 * Ten coroutine bodies each await one repository call and hand its Result to post, which stores
 * the outcome and returns. The six your-data bodies give post a keep step that replaces a local
 * field, and no failed flag. The four hobbies bodies give it their loading flag as the failed
 * flag, and no keep step. ContentErrorCombiner folds those four flags into one, so a single failed
 * list is enough for the page's error.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import it.renrodex.myferrari.fragment.profile.hobbies.HobbiesViewModel
import it.renrodex.myferrari.fragment.profile.your_data.YourDataViewModel
import it.renrodex.myferrari.util.Resource
import it.renrodex.myferrari.util.resource
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The personal data pages' lookup loads (YourDataViewModel, HobbiesViewModel): each list is asked
// of the core repository and posted to its holder; the your-data lists are also kept in the view
// model's local copies, which the page's pickers read.

/**
 * Posts the answer of load to holder, handing it to keep first (the page's observers of holder read
 * the local copy); a failure becomes the failed flag's true.
 */
private suspend fun <T> post(holder: MutableLiveData<Resource<T>>, failed: MutableLiveData<Boolean>?, keep: (T) -> Unit = {}, load: suspend () -> Result<T>): T? {
    val result = load()
    // keep runs before holder is set, so an observer that reacts to holder already finds the new
    // local copy. On failure keep is skipped and the earlier copy stays.
    result.onSuccess(keep)
    // The flag is set on both outcomes, so a success after an earlier failure turns it back to
    // false. The your-data calls pass null and set no flag.
    failed?.value = result.isFailure
    // Assigning value, unlike postValue, needs the main thread, so these bodies must be launched
    // on it.
    holder.value = result.resource()
    return result.getOrNull()
}

/**
 * On success localGenders is replaced whole by the answer before _gendersData changes. On failure
 * it keeps its earlier list.
 */
class FetchGenders(private val viewModel: YourDataViewModel, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        post(viewModel._gendersData, null, { viewModel.localGenders = it }) { viewModel.coreRepository.getProfileContactGenders() }
    }
}

class FetchMaritalStatus(private val viewModel: YourDataViewModel, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        post(viewModel._maritalStatusData, null, { viewModel.localMaritalStatus = it }) { viewModel.coreRepository.getProfileContactMaritalStatus() }
    }
}

class FetchOccupations(private val viewModel: YourDataViewModel, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        post(viewModel._occupationsData, null, { viewModel.localOccupations = it }) { viewModel.coreRepository.getProfileContactOccupation() }
    }
}

class FetchMotherTongues(private val viewModel: YourDataViewModel, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        post(viewModel._motherTonguesData, null, { viewModel.localMotherTongues = it }) { viewModel.coreRepository.getProfileContactMotherTongue() }
    }
}

class FetchCitizenship(private val viewModel: YourDataViewModel, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        post(viewModel._citizenshipData, null, { viewModel.localCitizenships = it }) { viewModel.coreRepository.getProfileContactCitizenship() }
    }
}

class FetchLanguages(private val viewModel: YourDataViewModel, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        post(viewModel._languagesData, null, { viewModel.localLanguages = it }) { viewModel.coreRepository.getProfileContactCommunicationLanguage() }
    }
}

/**
 * hobbiesLoading ends true only when this list failed. No local copy is kept for hobbies.
 */
class FetchHobbies(private val viewModel: HobbiesViewModel, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        post(viewModel.hobbiesData, viewModel.hobbiesLoading) { viewModel.coreRepository.getProfileContactHobbies() }
    }
}

class FetchInterests(private val viewModel: HobbiesViewModel, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        post(viewModel.interestsData, viewModel.interestsLoading) { viewModel.coreRepository.getProfileContactInterests() }
    }
}

class FetchReadingsMagazines(private val viewModel: HobbiesViewModel, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        post(viewModel.readingsMagazinesData, viewModel.readingsMagazinesLoading) { viewModel.coreRepository.getProfileContactReadingsMagazines() }
    }
}

class FetchSports(private val viewModel: HobbiesViewModel, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        post(viewModel.sportsData, viewModel.sportsLoading) { viewModel.coreRepository.getProfileContactSports() }
    }
}

/** The hobbies page's error: one of its four lists could not be loaded. */
object ContentErrorCombiner : (Boolean?, Boolean?, Boolean?, Boolean?) -> Boolean? {
    /**
     * Nulls count as no failure. With (null, false, true, null) the result is true; with every
     * argument null or false it is false.
     */
    override fun invoke(hobbies: Boolean?, interests: Boolean?, readings: Boolean?, sports: Boolean?): Boolean =
        hobbies == true || interests == true || readings == true || sports == true
}
