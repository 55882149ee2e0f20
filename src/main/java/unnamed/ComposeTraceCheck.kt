package unnamed

/** Marks a value the connected-car screens compute while they are composed; it has no effect at run time. */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.PROPERTY, AnnotationTarget.FUNCTION)
annotation class ComposeTraceCheck
