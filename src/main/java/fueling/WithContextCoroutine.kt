package fueling

/** SUSPEND DELEGATION TO [k1.b_2.k] WITH THE JOURNAL DATABASE. */
internal suspend fun <R> AppScope.withContextCoroutine(
    journal: JournalDao,
    block: suspend () -> R,
): R = k1.b_2.k(journal.database, journalBlock(journal, block))
