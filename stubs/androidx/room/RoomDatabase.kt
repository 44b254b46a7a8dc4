// Stand-in for the database base class; its lock serializes transactions.
package androidx.room

import kotlinx.coroutines.sync.Mutex

open class RoomDatabase {
    @JvmField val lock = Mutex()
}
