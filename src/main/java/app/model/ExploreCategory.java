/*
 * Describes each explore destination offered to the user: its image, card size, title, external
 * link, whether single sign-on is required, and the analytics event logged on a tap. Every
 * property is computed by a switch on the constant. A new constant therefore needs a case in
 * getImage, getTitle, getUrl and log, whose default branches throw AppException. Links are built
 * at call time from the current locale settings, so they can differ between calls.
 */
package app.model;

import app.error.AppException;
import app.network2.AnalyticsEvent;
import app.network2.AnalyticsTracker;
import app.network2.InteractionType;
import app.profile.ui.ViewSize;
import app.resources.StringResources;
import apiconfig.CmsNetworkConfig;
import apiconfig.CompositionConfig;
import ferrari.ccp.mobile.R;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public enum ExploreCategory {
    Store,
    PreOwned,
    Genuine,
    Past,
    Formula1,
    Races,
    GT,
    Museum;

    /**
     * Chooses the past-models page from the device's default language, not from the configured
     * locale tag that the other links use. Languages without a case, or whose equals check fails,
     * get the English page.
     */
    private final String getPastUrlString() {
        String languageTag = Locale.getDefault().getLanguage();
        // English page unless a localized one exists for the device language
        String url = "https://www.carmaker.example/en-EN/auto/past-model?translate=true&utm_source=CustomerApp&utm_medium=referral";

        if (languageTag != null) {
            // Each case value is the String.hashCode of the language code its branch then compares
            // with equals; for "de" it is 100*31+101 = 3201. The equals check stops a different
            // code that shares the hash from selecting a localized page.
            switch (languageTag.hashCode()) {
                case 3201:
                    if (languageTag.equals("de")) {
                        url = "https://www.carmaker.example/de-DE/auto/modelle-der-vergangenheit?utm_source=CustomerApp&utm_medium=referral";
                    }

                    break;
                case 3241:
                    // The equals result is unused, so "en" keeps the English default either way.
                    languageTag.equals("en");

                    break;
                case 3246:
                    if (languageTag.equals("es")) {
                        url = "https://www.carmaker.example/es-ES/auto/modelos-del-pasado?utm_source=CustomerApp&utm_medium=referral";
                    }

                    break;
                case 3276:
                    if (languageTag.equals("fr")) {
                        url = "https://www.carmaker.example/fr-FR/auto/les-modeles?utm_source=CustomerApp&utm_medium=referral";
                    }

                    break;
                case 3371:
                    if (languageTag.equals("it")) {
                        url = "https://www.carmaker.example/it-IT/auto/modelli-passato?utm_source=CustomerApp&utm_medium=referral";
                    }

                    break;
                case 3383:
                    if (languageTag.equals("ja")) {
                        url = "https://www.carmaker.example/ja-JP/auto/past-model?translate=true&utm_source=CustomerApp&utm_medium=referral";
                    }

                    break;
                case 3886:
                    if (languageTag.equals("zh")) {
                        url = "https://www.carmaker.example/zh-CN/auto/past-model?translate=true&utm_source=CustomerApp&utm_medium=referral";
                    }

                    break;
            }
        }

        return url;
    }

    /**
     * Returns a drawable resource id, a different image for each constant.
     */
    public final int getImage() {
        int image;

        switch (this) {
            case Store:
                image = R.drawable.explore_ferrari_store;
                break;
            case PreOwned:
                image = R.drawable.explore_pre_owned;
                break;
            case Genuine:
                image = R.drawable.explore_ferrari_genuine;
                break;
            case Past:
                image = R.drawable.explore_past_models;
                break;
            case Formula1:
                image = R.drawable.explore_ferrari_formula1;
                break;
            case Races:
                image = R.drawable.explore_corse_clienti;
                break;
            case GT:
                image = R.drawable.explore_competizioni_gt;
                break;
            case Museum:
                image = R.drawable.explore_musei;
                break;
            // No declared constant reaches this; only a constant added without a case here would
            // throw.
            default:
                throw new AppException(2);
        }

        return image;
    }

    /**
     * Genuine, Past, Races and GT get Small cards; every other constant, including any new one,
     * falls to Large without throwing.
     */
    public final ViewSize getLayoutType() {
        ViewSize layoutType;

        switch (this) {
            case Genuine:
            case Past:
            case Races:
            case GT:
                layoutType = ViewSize.Small;
                break;
            default:
                layoutType = ViewSize.Large;
        }

        return layoutType;
    }

    /**
     * Only Store needs single sign-on; every other constant, including any added later, returns
     * false.
     */
    public final boolean getRequireSSO() {
        boolean requireSSO;

        switch (this) {
            case Store:
                requireSSO = true;
                break;
            default:
                requireSSO = false;
        }

        return requireSSO;
    }

    /**
     * Picks a string resource id per constant, then resolves it through StringResources on each
     * call, so the text is whatever that lookup returns at that moment.
     */
    public final String getTitle() {
        int title;

        switch (this) {
            case Store:
                title = R.string.universe_home_external_exploreStore;
                break;
            case PreOwned:
                title = R.string.universe_home_external_explorePreOwned;
                break;
            case Genuine:
                title = R.string.universe_home_external_exploreGenuine;
                break;
            case Past:
                title = R.string.universe_home_external_explorePastModels;
                break;
            case Formula1:
                title = R.string.universe_home_external_exploreFormula1;
                break;
            case Races:
                title = R.string.universe_home_external_exploreCorseClienti;
                break;
            case GT:
                title = R.string.universe_home_external_exploreCompetizioniGT;
                break;
            case Museum:
                title = R.string.universe_home_external_exploreMuseums;
                break;
            default:
                throw new AppException(2);
        }

        return StringResources.getString(title);
    }

    /**
     * Store gets a fixed link with no locale, and Past defers to getPastUrlString. The rest put
     * the tag from CompositionConfig.LocaleTag after the host; for example, a tag of "it" would
     * give Museum the path /it/museums plus referral parameters.
     */
    public final String getUrl() {
        String url;

        switch (this) {
            case Store:
                url = "https://store.carmaker.example";
                break;
            case PreOwned:
                // PreOwned takes its tag from CmsNetworkConfig instead and appends it right after
                // the host slash, with no further path and no referral parameters.
                url = Intrinsics.stringPlus("https://preowned.carmaker.example/", CmsNetworkConfig.languageTag());
                break;
            case Genuine:
                url = new StringBuilder().append("https://www.carmaker.example/").append(CompositionConfig.LocaleTag.languageTag()).append("/auto/genuine-accessories?utm_source=CustomerApp&utm_medium=referral").toString();
                break;
            case Past:
                url = this.getPastUrlString();
                break;
            case Formula1:
                url = new StringBuilder().append("https://www.carmaker.example/").append(CompositionConfig.LocaleTag.languageTag()).append("/formula1?utm_source=CustomerApp&utm_medium=referral").toString();
                break;
            case Races:
                // Unlike the neighbouring cases, Races gets no referral query parameters.
                url = new StringBuilder().append("https://www.carmaker.example/").append(CompositionConfig.LocaleTag.languageTag()).append("/corse-clienti").toString();
                break;
            case GT:
                url = new StringBuilder().append("https://www.carmaker.example/").append(CompositionConfig.LocaleTag.languageTag()).append("/competizioni-gt?utm_source=CustomerApp&utm_medium=referral").toString();
                break;
            case Museum:
                url = new StringBuilder().append("https://www.carmaker.example/").append(CompositionConfig.LocaleTag.languageTag()).append("/museums?utm_source=CustomerApp&utm_medium=referral").toString();
                break;
            default:
                throw new AppException(2);
        }

        return url;
    }

    /**
     * Maps each constant to one AnalyticsEvent, StoreView for Store and a separate Universe event
     * for each of the others, then sends it as a Tap interaction.
     */
    public final void log() {
        AnalyticsTracker tracker;
        AnalyticsEvent event;

        switch (this) {
            case Store:
                tracker = AnalyticsTracker.INSTANCE;
                event = AnalyticsEvent.StoreView;
                break;
            case PreOwned:
                tracker = AnalyticsTracker.INSTANCE;
                event = AnalyticsEvent.UniverseFerrariApproved;
                break;
            case Genuine:
                tracker = AnalyticsTracker.INSTANCE;
                event = AnalyticsEvent.UniverseGenuine;
                break;
            case Past:
                tracker = AnalyticsTracker.INSTANCE;
                event = AnalyticsEvent.UniverseFerrariClassics;
                break;
            case Formula1:
                tracker = AnalyticsTracker.INSTANCE;
                event = AnalyticsEvent.UniverseFormula1;
                break;
            case Races:
                tracker = AnalyticsTracker.INSTANCE;
                event = AnalyticsEvent.UniverseClientraces;
                break;
            case GT:
                tracker = AnalyticsTracker.INSTANCE;
                event = AnalyticsEvent.UniverseGtcompetition;
                break;
            case Museum:
                tracker = AnalyticsTracker.INSTANCE;
                event = AnalyticsEvent.UniverseMuseums;
                break;
            default:
                throw new AppException(2);
        }

        // tracker is the same INSTANCE in every branch; only the event differs.
        AnalyticsTracker.logWithDefaults(tracker, event, InteractionType.Tap, null, 4);
    }
}
