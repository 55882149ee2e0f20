/*
 * Unwraps the RawRaceModule that enqueue parses for RaceModuleRequest and hands its inner
 * raceModule to completion. An exception is forwarded as a failure; a parsed body without a module
 * becomes a "Wrong JSON" failure.
 */
package it.renrodex.myferrari.model.requests

import it.renrodex.myferrari.model.race_blocks.module.RaceModule
import it.renrodex.myferrari.model.race_blocks.module.RawRaceModule

class RaceModuleCallback(
    private val completion: (Result<RaceModule>) -> Unit,
    private val request: RaceModuleRequest
) : (Result<Any>) -> Unit {
    override fun invoke(p1: Result<Any>) {
        handle(p1)
    }

    private fun handle(response: Result<Any>) {
        val exception = response.exceptionOrNull()
        if (exception != null) {
            completion(Result.failure(exception))
        }
        if (response.isSuccess) {
            // On success the value is never null, because Result<Any> cannot hold null; the cast
            // throws if the parsed type is not RawRaceModule.
            val rawRaceModule = response.getOrNull() as RawRaceModule
            val result = rawRaceModule.raceModule
            // A body that parses but has no raceModule field yields a failure rather than a null
            // success.
            if (result != null) {
                completion(Result.success(result))
            } else {
                completion(Result.failure(Exception("Wrong JSON")))
            }
        }
    }
}
