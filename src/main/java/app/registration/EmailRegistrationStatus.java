/*
 * Outcomes of the email check that PREmailErrorActivity shows and acts on.
 */
package app.registration;

public enum EmailRegistrationStatus {
   NotFound,
   AlreadyRegistered,
   IncompleteRegistry;
}
