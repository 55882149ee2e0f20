package app.viewmodel;

import android.content.res.Resources;

import com.google.gson.Gson;

import ferrari.ccp.mobile.R;

import it.renrodex.myferrari.MyFerrariApp;

import app.model.CustomerCareCountry;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Contiene le proprietà necessarie alla view per gestire i dati relativi all'anagrafica del Paese
 * e la logica per richiedere e aggiornare i relativi dati.
 */
public final class CountrySelector {

    /**
     * elenco abbinato ai dati del Paese
     */
    private List<CustomerCareCountry> countries;

    /**
     * i dati del Paese selezionato
     */
    private CustomerCareCountry selectedCountry;

    /**
     * Reads and parses the bundled countries list on construction. An IOException from reading
     * propagates to the caller, and the stream is closed whether or not reading succeeds.
     */
    public CountrySelector() throws IOException {
        String json;
        final Gson gson = new Gson();
        Resources resources = MyFerrariApp.getContext().getResources();
        InputStream inputStream = resources.openRawResource(R.raw.countries);

        Writer writer = new StringWriter();
        // The resource is read as UTF-8 in chunks of up to 1024 characters; n is the number of
        // characters actually read, so only that many are written.
        char[] buffer = new char[1024];
        try {
            Reader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
            int n;
            while ((n = reader.read(buffer)) != -1) {
                writer.write(buffer, 0, n);
            }
        } finally {
            inputStream.close();
        }
        json = writer.toString();
        final CountriesResponse response = gson.fromJson(json, CountriesResponse.class);
        // If the JSON has no countries field, countries stays null and selectedCountry then ends
        // up null too.
        this.countries = response.getCountries();

        // Paese corrispondente alla localizzazione del dispositivo, altrimenti "INT"
        List countryList = this.countries;
        CustomerCareCountry match = null;
        if (countryList != null) {
            Iterator iterator = countryList.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                Object obj = iterator.next();

                CustomerCareCountry country = (CustomerCareCountry) obj;
                // Matches on the device's region code: a default locale of it_IT gives IT. The
                // first entry with that code wins.
                if (kotlin.jvm.internal.Intrinsics.areEqual(country.getCode(), Locale.getDefault().getCountry())) {
                    match = country;
                    break;
                }
            }
        }
        this.selectedCountry = match;
        // Without a regional match, the INT entry is selected; if that is missing too,
        // selectedCountry is null.
        if (match == null) {
            Iterable countryItems = this.countries;
            Object fallback = null;
            if (countryItems != null) {
                for (Object element : countryItems) {
                    if (kotlin.jvm.internal.Intrinsics.areEqual(((CustomerCareCountry) element).getCode(), "INT")) {
                        fallback = element;
                        break;
                    }
                }
                match = (CustomerCareCountry) fallback;
            }
            this.selectedCountry = match;
        }
    }

    /**
     * @return l'elenco dei Paesi
     */
    public final List<CustomerCareCountry> getCountries() {
        return this.countries;
    }

    /**
     * @return uno dei Paesi selezionato
     */
    public final CustomerCareCountry getSelectedCountry() {
        return this.selectedCountry;
    }

    /**
     * Permette l'aggiornamento dell'elenco di Paesi
     * @param countries i dati abbinati all'elenco Paesi da aggiornare
     */
    public final void setCountries(List<CustomerCareCountry> countries) {
        this.countries = countries;
    }

    /**
     * Permette l'aggiornamento del Paese selezionato
     * @param selectedCountry i dati abbinati al Paese da aggiornare
     */
    public final void setSelectedCountry(CustomerCareCountry selectedCountry) {
        this.selectedCountry = selectedCountry;
    }

    public final class CountriesResponse {
        private final List<CustomerCareCountry> countries;

        public CountriesResponse(List<CustomerCareCountry> countries) {
            this.countries = countries;
        }

        public final List<CustomerCareCountry> getCountries() {
            return this.countries;
        }
    }
}
