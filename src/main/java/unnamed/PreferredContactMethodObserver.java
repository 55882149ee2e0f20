package unnamed;

import it.renrodex.myferrari.model.profile.lovva.PLContactMethodsResponse;
import it.renrodex.myferrari.util.Resource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import timber.log.Timber;

/**
 * The contacts page's preferred-contact-method list: the page offers e-mail and phone as its own
 * radio buttons, so the loaded methods are only logged.
 */
public final class PreferredContactMethodObserver implements Function1<Resource<PLContactMethodsResponse>, Unit> {
    public static final PreferredContactMethodObserver INSTANCE = new PreferredContactMethodObserver();

    @Override
    public Unit invoke(Resource<PLContactMethodsResponse> resource) {
        if (resource instanceof Resource.Success && resource.getData() != null) {
            Timber.d("Contact methods: %d", resource.getData().getItems().size());
        }
        return Unit.INSTANCE;
    }
}
