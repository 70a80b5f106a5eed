package app.fuel

/** Follow the "operator.fueling" signal into [liveFueling]. */
internal suspend fun FuelTruckViewModel.observeOperatorFueling() {
    // Each value the flow emits replaces liveFueling; collecting never ends while the flow stays
    // open.
    repository.flowFor("operator.fueling")
        .collect { liveFueling = it }
}
