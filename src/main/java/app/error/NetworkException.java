/*
 * Unchecked network error; the variant argument is dropped and only the message reaches
 * AppException.
 */
package app.error;

public class NetworkException extends AppException {
    public NetworkException(String message, int variant) {
        super(message);
    }
}
