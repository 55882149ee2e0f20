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

    /**
     * Network and decoding failures pass through unchanged.
     */
    private fun handle(o: Result<Any>) {
        val exception = o.exceptionOrNull()
        if (exception != null) {
            completion(Result.failure(exception))
        }
        // A decoded body without raceModule is still reported as a "Wrong JSON" failure, so
        // completion never receives a null module.
        if (o.isSuccess) {
            val http = o.getOrNull() as RawRaceModule
            val result = http.raceModule
            if (result != null) {
                completion(Result.success(result))
            } else {
                completion(Result.failure(Exception("Wrong JSON")))
            }
        }
    }
}
