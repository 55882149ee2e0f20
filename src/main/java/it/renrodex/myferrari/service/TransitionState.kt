package it.renrodex.myferrari.service

/** State of the screen transition TransitionService tracks. */
enum class TransitionState {
    Close
}
