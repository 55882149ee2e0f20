/*
 * Wraps one Stage together with the program, market and group it belongs to, and exposes its media
 * links and a formatted date range. The constructor rejects null arguments and copies the cover,
 * circuit image, video and ranking links out of the stage once, so those getters do not follow
 * later changes to the stage. getDate instead reads the stage's start and end strings on every
 * call.
 */
package app.viewmodel;

import app.model.Stage;
import app.ferrari.DateFormatType;
import app.util.CollectionUtils3;

import java.time.LocalDateTime;

public final class StageViewModel {
    private final String program;
    private final String market;
    private final String group;
    private final Stage stage;
    private final String coverURL;
    private final String circuitImageURL;
    private final String videoURL;
    private final String rankingURL;

    public StageViewModel(String program, String market, String group, Stage stage) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(program, "program");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(market, "market");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(group, "group");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stage, "stage");
        this.program = program;
        this.market = market;
        this.group = group;
        this.stage = stage;
        this.coverURL = stage.getCoverImage();
        // getCircuit() is dereferenced here, so the stage passed in must carry a circuit.
        this.circuitImageURL = stage.getCircuit().getImage();
        this.videoURL = stage.getVideoUrl();
        this.rankingURL = stage.getRankingUrl();
    }

    public String getCoverURL() {
        return this.coverURL;
    }

    public String getCircuitImageURL() {
        return this.circuitImageURL;
    }

    public String getVideoURL() {
        return this.videoURL;
    }

    public String getRankingURL() {
        return this.rankingURL;
    }

    // Formats the stage period as "dd.MM - dd.MM", or null when either date is missing.
    public String getDate() {
        // Both ends of the range are parsed with the same ServerTimeZone format type.
        DateFormatType format = DateFormatType.ServerTimeZone;
        String dateStart = stage.getDateStart();
        LocalDateTime startDate = dateStart == null ? null : CollectionUtils3.parseDate(dateStart, format);
        if (startDate == null) {
            return null;
        }
        String dateEnd = stage.getDateEnd();
        LocalDateTime endDate = dateEnd == null ? null : CollectionUtils3.parseDate(dateEnd, format);
        if (endDate == null) {
            return null;
        }
        // Only day and month are printed, so the year never appears, even for a range that crosses
        // a year end.
        return CollectionUtils3.formatDate(startDate, "dd.MM") + " - " + CollectionUtils3.formatDate(endDate, "dd.MM");
    }

    public String getGroup() {
        return this.group;
    }

    public String getMarket() {
        return this.market;
    }

    public String getProgram() {
        return this.program;
    }

    public Stage getStage() {
        return this.stage;
    }
}
