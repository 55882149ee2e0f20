package unnamed

/** Marks a value the connected-car screens compute while they are composed; it has no effect at run time. */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.PROPERTY, AnnotationTarget.FUNCTION)
annotation class ComposeTraceCheck {
    companion object {
        /** The message followed by the value, as the data-binding mappers word their errors. */
        @JvmStatic
        fun buildMessage(message: String, value: Any?): String = message + value
    }
}
