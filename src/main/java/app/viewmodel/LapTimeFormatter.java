/*
 * Derives display values from a LapTime's timetable: the day of the first entry that has one, and
 * the reference time in seconds. The list passed to the constructor is only stored and returned;
 * both methods work solely on the LapTime given to them, so they can be called on any entry, from
 * this list or not.
 */
package app.viewmodel;

import it.renrodex.myferrari.model.race.Lap;
import app.model.LapTime;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class LapTimeFormatter {


    /**
     * Kept for callers through getLapTimes; neither formatting method reads it.
     */
    private final List<LapTime> lapTimes;

    public LapTimeFormatter(List<LapTime> lapTimes){
        this.lapTimes = lapTimes;
    }

    public final List<LapTime> getLapTimes(){
        return this.lapTimes;
    }

    public final String title(LapTime lapTime){

        // Walks the timetable in order and keeps the first lap with a non-null day; an empty
        // timetable or no dated lap gives null.
        final Iterator<Lap> iterator = lapTime.getTimeTable().iterator();
        Lap found = null;
        while (true) {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }

            final Lap lap = iterator.next();
            if (lap.getDay() != null) {
                found = lap;
                break;
            }
        }

        return found != null ? found.getDay() : null;
    }

    // Takes the first timetable entry with a reference time; values with a comma are parsed as minutes:seconds,fraction.
    public final Float referenceTime(LapTime lapTime) {
        // Stops at the first lap whose reference time is non-null, ignoring any later ones.
        final Iterator<Lap> iterator = lapTime.getTimeTable().iterator();
        Lap found = null;
        while(true) {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }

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
        // Text without a comma is not parsed; the lap's raw reference time is returned as is.
        if (!StringsKt.contains(referenceTime, ",", false)) {
            return found.getRawReferenceTime();
        }

        // Splits "2:05,7" into ["2:05", "7"].
        List parts = StringsKt.split(referenceTime, new String[]{","}, false, 0);
        String time = (String) CollectionsKt.firstOrNull(parts);
        List timeParts;
        if (time != null) {
            timeParts = StringsKt.split(time, new String[]{":"}, false, 0);
        } else {
            timeParts = null;
        }

        if (timeParts == null) {
            return null;
        }
        // Minutes come from the first colon part and seconds from the last.
        String minutes = (String) CollectionsKt.firstOrNull(timeParts);
        if (minutes == null) {
            return null;
        }
        String seconds = (String) CollectionsKt.lastOrNull(timeParts);
        if (seconds == null) {
            return null;
        }

        // Parts that are not integers count as 0: "2:05" gives 2 * 60 + 5 = 125.
        Integer minutesValue = StringsKt.toIntOrNull(minutes);
        int minuteSeconds = (minutesValue == null ? 0 : minutesValue.intValue()) * 60;
        Integer secondsValue = StringsKt.toIntOrNull(seconds);
        int totalSeconds = minuteSeconds + (secondsValue != null ? secondsValue.intValue() : 0);

        String fraction = (String) CollectionsKt.lastOrNull(parts);
        if (fraction == null) {
            return null;
        }

        float result;
        if (parts.size() < 2) {
            result = totalSeconds;
        } else {
            // The integer seconds are turned into text and parsed back as a float, 125 becomes
            // 125.0.
            Float whole = StringsKt.toFloatOrNull(String.valueOf(totalSeconds));
            float wholeValue = whole == null ? 0.0F : whole.floatValue();
            // "0." plus the fraction "7" parses to 0.7, so "2:05,7" gives 125.7; an unparsable
            // fraction adds 0.
            Float decimals = StringsKt.toFloatOrNull(Intrinsics.stringPlus("0.", fraction));
            result = wholeValue + (decimals != null ? decimals.floatValue() : 0.0F);
        }
        return result;
    }
}
