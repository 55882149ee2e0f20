@file:JvmName("Results")

package app.util

/*
 * Java's access to kotlin.Result: its box-impl / unbox-impl / exceptionOrNull-impl members carry
 * names Java cannot write. A Result handed to or taken from a Kotlin function type is the boxed
 * kotlin.Result; a Result held in a Java variable is its raw value (the value, or a Result.Failure).
 */

/** The boxed Result of a raw value, as `new Result(value)`. */
@JvmName("box")
fun <T> box(value: Result<T>): Result<T>? = value

/** The raw value inside a boxed Result, as `((Result) result).value`. */
@Suppress("UNCHECKED_CAST")
@JvmName("unbox")
fun unbox(result: Any): Result<Any?> = result as Result<Any?>

/** The exception of a failed raw result, null for a success, as `Result.exceptionOrNull(value)`. */
@JvmName("exceptionOrNull")
fun exceptionOrNull(value: Result<Any?>): Throwable? = value.exceptionOrNull()
