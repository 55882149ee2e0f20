/*
 * Unchecked validation error; the variant argument is dropped and only the message reaches
 * AppException.
 */
package app.error;

public class ValidationException extends AppException {
    public ValidationException(String message, int variant) {
        super(message);
    }
}
