package it.renrodex.myferrari.activity.car.terminate_ownership.step_first

/** The steps' request codes (the ordinal): STEP_TWO_CLOSE starts step two from step one. */
enum class NotificationActions {
  STEP_TWO_CLOSE
}
