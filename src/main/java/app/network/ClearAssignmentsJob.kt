package app.network

/**
 * Runs the clear operation of the repository's database.
 */
class ClearAssignmentsJob(
    private val owner: CycleRepository,
) {

    /**
     * Deletes everything in the repository's database, not only assignments.
     */
    suspend operator fun invoke() {
        owner.cyclesDao.clearAll()
    }
}
