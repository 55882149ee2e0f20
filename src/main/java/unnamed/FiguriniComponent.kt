package unnamed

/**
 * The parts of a car's figurine that an issue can light up. The lowercased name ends the name of
 * the part's error layer ("<model>_error_<name>").
 */
enum class FiguriniComponent {
    OT, EE, HE, HP, TR, RF, LF, RR, LR, OBC, LVB, HVB, FBP, RBP, FDW, RDW, RIMS
}
