/*
 * Lifecycle callbacks: start, retry, complete, cancel, and error with a message.
 */
package state;

public interface StateCallback
{
  void onStart();
  void onRetry();
  void onComplete();
  void onCancel();
  void onError(String message);
}
