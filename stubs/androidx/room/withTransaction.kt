// Stand-in for the database transaction runner.
package androidx.room

import kotlinx.coroutines.sync.withLock

suspend fun <R> RoomDatabase.withTransaction(block: suspend () -> R): R = lock.withLock { block() }
