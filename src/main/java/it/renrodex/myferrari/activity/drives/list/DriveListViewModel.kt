package it.renrodex.myferrari.activity.drives.list

// An empty condition counts as satisfied.
private fun DriveListViewModel.Condition.Return.toBoolean(): Boolean = when (this) {
    DriveListViewModel.Condition.Return.Empty,
    DriveListViewModel.Condition.Return.True -> true
    DriveListViewModel.Condition.Return.False -> false
}

/**
 * Never produces Empty, so converting back and forth loses that case.
 */
private fun Boolean.toReturn(): DriveListViewModel.Condition.Return = when (this) {
    true -> DriveListViewModel.Condition.Return.True
    false -> DriveListViewModel.Condition.Return.False
}
