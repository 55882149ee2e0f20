/*
 * Base unchecked exception for the app; the int constructor ignores its argument and leaves the
 * message null.
 */
package app.error;

public class AppException extends RuntimeException {
    public AppException(int variant) {
        super();
    }

    public AppException(String message){
        super(message);
    }
}
