/*
 * Unchecked parsing error; the variant argument is dropped and only the message reaches
 * AppException.
 */
package app.error;

public class ParseException extends AppException {
    public ParseException(String message, int variant) {
        super(message);
    }
}
