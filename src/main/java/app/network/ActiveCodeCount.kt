/*
 * Counts active codes through the repository's code DAO.
 */
package app.network

class ActiveCodeCount(val database: ProfileRepository) {
    suspend fun count(): Int = database.codeDao.countActiveCodes()
}
