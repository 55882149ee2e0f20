/*
 * A CrashlyticsListener that records nothing. Every session reads as recorded, with its file
 * available and no native crash. The setters and recordEvent ignore their input, and getSession
 * returns the one shared NoOpSession whatever id is passed.
 */
package crashlytics;

public final class NoOpCrashlyticsListener implements CrashlyticsListener
{

  /**
   * NoOpSession has no state, so one static instance serves every session.
   */
  public static final CrashlyticsSession NO_OP_LOGGER = new NoOpSession();


  @Override
  public boolean isSessionRecorded(String sessionId)
  {
    return true;
  }
  @Override
  public CrashlyticsSession getSession(String sessionId)
  {
    return NO_OP_LOGGER;
  }
  @Override
  public void beginSession(String sessionId, int generator, String generatorName, int platform, long startedAt, long maxAge, boolean crashed, int arch, String model, String manufacturer)
  {
    // NO-OP
  }
  @Override
  public void setAppData(String sessionId, String identifier, String version, String buildVersion, String organizationId, int installIdSource, String installId)
  {
    // NO-OP
  }
  @Override
  public void setUserData(String sessionId, String id, long timeStamp)
  {
    // NO-OP
  }
  @Override
  public void recordEvent(String sessionId, String eventId, String details, boolean isCrash)
  {
    // NO-OP
  }
  @Override
  public boolean isSessionFileAvailable(String sessionId)
  {
    return true;
  }
  @Override
  public boolean hasNativeCrash(String sessionId)
  {
    return false;
  }


  public static final class NoOpSession implements CrashlyticsSession
  {
    public NoOpSession() {}
  }

}
