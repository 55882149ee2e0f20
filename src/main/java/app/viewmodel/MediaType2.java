/*
 * Lists two media kinds and maps each to a format string: jpeg for Photo and MPEG for Video.
 */
package app.viewmodel;

public enum MediaType2 {
    Photo,
    Video;

    public final String getFormat() {
        String format;
        switch (this) {
            case Photo:
                format = "jpeg";
                break;
            case Video:
                format = "MPEG";
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        return format;
    }
}
