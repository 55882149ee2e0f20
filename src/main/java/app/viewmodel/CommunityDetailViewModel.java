/*
 * Loads one community member's profile and lap times and turns them into display values. The link,
 * program, market and group are fixed at construction. loadData sends them with the current year
 * to a CommunityDetailRequest, and LoadCallback writes the response back through setProfile and
 * setLapTimes before it reports to the caller. The name, number and avatar getters read whatever
 * profile is stored at call time, so they must cope with a missing profile. title and
 * referenceTime read only the LapTime passed in, not the stored list.
 */
package app.viewmodel;

import it.renrodex.myferrari.model.requests.CommunityDetailRequest;

import app.model.CommunityDetailProfile;
import it.renrodex.myferrari.model.race.Lap;
import app.model.LapTime;

import java.time.LocalDate;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CommunityDetailViewModel {

        private final String link;
        private final String program;
        private final String market;
        private final String group;
        /**
         * Starts as null and stays so until LoadCallback or a caller sets it, so every getter
         * below checks it before use.
         */
        private CommunityDetailProfile profile;
        /**
         * Null until loaded, since the constructor never assigns it.
         */
        private List<LapTime> lapTimes;

        public CommunityDetailViewModel(String link, String program, String market, String group) {
            this.link = link;
            this.program = program;
            this.market = market;
            this.group = group;
        }

        public final String getGroup() {
            return this.group;
        }

        public final List<LapTime> getLapTimes() {
            return this.lapTimes;
        }

        public final String getLink() {
            return this.link;
        }

        public final String getMarket() {
            return this.market;
        }

        public final CommunityDetailProfile getProfile() {
            return this.profile;
        }

        public final String getProgram() {
            return this.program;
        }

        /**
         * Read from the system clock on each call, so a request built near the turn of a year can
         * use the new year.
         */
        private final String getYear() {
            return String.valueOf(LocalDate.now().getYear());
        }

        public final String getAvatarURL() {
            // Yields null both when no profile is loaded and when the profile has no avatar.
            CommunityDetailProfile profile = this.profile;
            String avatar;
            if (profile != null) {
                avatar = profile.getAvatar();
            } else {
                avatar = null;
            }

            return avatar;
        }

        /**
         * Returns an empty string instead of null, so the view can show it directly.
         */
        public final String getProfileFullName() {
            CommunityDetailProfile profile = this.profile;
            String fullName;
            if (profile != null) {
                fullName = profile.getFullName();
            } else {
                fullName = null;
            }

            if (fullName == null) {
                return "";
            } else {
                return fullName.toUpperCase(Locale.ROOT);
            }
        }

        public final String getProfileNumber() {
            CommunityDetailProfile profile = this.profile;
            // A missing profile shows as "0" rather than as an empty field.
            int carNumber = 0;
            if (profile != null) {
                carNumber = profile.getCarNumber();
            }

            return String.valueOf(carNumber);
        }

        public final void loadData(Function1<? super Result<Unit>, Unit> completion) {
            // The year is taken at the moment of loading, and the other identifiers come from the
            // constructor.
            CommunityDetailRequest request = new CommunityDetailRequest(this.link, this.getYear(), this.market, this.program, this.group);
            // The callback keeps a reference to this view model, so profile and lapTimes are set
            // before the completion sees a success.
            LoadCallback callback = new LoadCallback(completion, this);
            request.load(callback);
        }

        public final void setLapTimes(List<LapTime> lapTimes) {
            this.lapTimes = lapTimes;
        }

        public final void setProfile(CommunityDetailProfile profile) {
            this.profile = profile;
        }

        public final String title(LapTime lapTime) {
            // Scans the timetable in order and stops at the first entry whose day is non-null;
            // with no such entry or an empty timetable the result is null.
            Iterator<Lap> iterator = lapTime.getTimeTable().iterator();
            Lap found = null;

            while (iterator.hasNext()) {
                Lap lap = iterator.next();
                if (lap.getDay() != null) {
                    found = lap;
                    break;
                }
            }

            return found != null ? found.getDay() : null;
        }

        // Takes the first timetable entry with a reference time; values with a comma are parsed as minutes:seconds,fraction.
        public final Float referenceTime(LapTime lapTime) {
            // Same first-match scan as in title, but on the reference time.
            Iterator<Lap> iterator = lapTime.getTimeTable().iterator();
            Lap found = null;

            while (iterator.hasNext()) {
                Lap lap = iterator.next();
                if (lap.getReferenceTime() != null) {
                    found = lap;
                    break;
                }
            }

            if (found == null) {
                return null;
            }
            String referenceTime = found.getReferenceTime();
            if (referenceTime == null) {
                return null;
            }
            // Without a comma the text is not parsed at all, and the lap's raw reference time is
            // returned unchanged.
            if (!StringsKt.contains(referenceTime, ",", false)) {
                return found.getRawReferenceTime();
            }

            // For "1:23,456" this gives ["1:23", "456"].
            List parts = StringsKt.split(referenceTime, new String[]{","}, false, 0);
            String time = (String) CollectionsKt.firstOrNull(parts);
            List timeParts;
            if (time == null) {
                timeParts = null;
            } else {
                // The time part "1:23" becomes ["1", "23"].
                timeParts = StringsKt.split(time, new String[]{":"}, false, 0);
            }
            if (timeParts == null) {
                return null;
            }
            String minutes = (String) CollectionsKt.firstOrNull(timeParts);
            if (minutes == null) {
                return null;
            }
            String seconds = (String) CollectionsKt.lastOrNull(timeParts);
            if (seconds == null) {
                return null;
            }

            // A minutes or seconds part that is not an integer counts as 0 rather than failing:
            // "1:23" gives 60 + 23 = 83.
            Integer minutesValue = StringsKt.toIntOrNull(minutes);
            int minuteSeconds = (minutesValue == null ? 0 : minutesValue.intValue()) * 60;
            Integer secondsValue = StringsKt.toIntOrNull(seconds);
            int totalSeconds = minuteSeconds + (secondsValue != null ? secondsValue.intValue() : 0);

            // The fraction is the last comma part, "456" in the example.
            String fraction = (String) CollectionsKt.lastOrNull(parts);
            if (fraction == null) {
                return null;
            }

            float result;
            if (parts.size() < 2) {
                result = totalSeconds;
            } else {
                // The whole seconds are turned into text and parsed back as a float, so 83 becomes
                // 83.0.
                Float whole = StringsKt.toFloatOrNull(String.valueOf(totalSeconds));
                float wholeValue = whole == null ? 0.0F : whole.floatValue();
                // Prefixing "0." makes the fraction digits decimals: "456" gives 0.456, so
                // "1:23,456" ends as 83.456; an unparsable fraction adds nothing.
                Float decimals = StringsKt.toFloatOrNull(Intrinsics.stringPlus("0.", fraction));
                result = wholeValue + (decimals != null ? decimals.floatValue() : 0.0F);
            }

            return result;
        }
    }
